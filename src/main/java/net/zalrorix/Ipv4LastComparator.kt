package net.zalrorix

import java.net.Inet4Address
import java.net.InetAddress

// 按是否为 IPv4 地址排序，IPv4 地址排在后面
class Ipv4LastComparator : java.util.Comparator<InetAddress> {
    override fun compare(p0: InetAddress, p1: InetAddress): Int {
        val b1 = p0 is Inet4Address
        val b2 = p1 is Inet4Address
        // Example: IPv6 against IPv4 gives compareValues(false, true), a negative result, so IPv6
        // sorts first.
        return compareValues(b1, b2)
    }
}
