package koin.logger

// 日志前缀
const val PREFIX: String = "[Koin]"
