package app.net.api

class LogSink:wg.a_2.b {

    override fun a(message: String) {
        // 丢弃日志输出
    }
}
