/*
 * Orders addresses so that non-IPv6 ones come first. compareValues ranks false before true, so an
 * IPv6 address compares greater.
 */
package net.zalrorix

import java.net.Inet6Address
import java.net.InetAddress

// 按是否为 IPv6 地址排序，IPv6 地址排在后面
class Ipv6LastComparator : java.util.Comparator<InetAddress> {
    override fun compare(first: InetAddress, second: InetAddress): Int {
        val firstIsIpv6 = first is Inet6Address
        val secondIsIpv6 = second is Inet6Address
        return compareValues(firstIsIpv6, secondIsIpv6)
    }
}
