package net.zalrorix

import java.net.Inet6Address
import java.net.InetAddress

// 按是否为 IPv6 地址排序，IPv6 地址排在后面
class Ipv6LastComparator : java.util.Comparator<InetAddress> {
    override fun compare(p0: InetAddress, p1: InetAddress): Int {
        val b1 = p0 is Inet6Address
        val b2 = p1 is Inet6Address
        // Example: IPv4 against IPv6 gives compareValues(false, true), a negative result, so IPv4
        // sorts first.
        return compareValues(b1, b2)
    }
}
