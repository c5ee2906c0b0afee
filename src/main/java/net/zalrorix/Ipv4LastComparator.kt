/*
 * Orders addresses so that non-IPv4 ones come first. compareValues ranks false before true, so an
 * IPv4 address compares greater.
 */
package net.zalrorix

import java.net.Inet4Address
import java.net.InetAddress

// 按是否为 IPv4 地址排序，IPv4 地址排在后面
class Ipv4LastComparator : java.util.Comparator<InetAddress> {
    override fun compare(first: InetAddress, second: InetAddress): Int {
        val firstIsIpv4 = first is Inet4Address
        val secondIsIpv4 = second is Inet4Address
        return compareValues(firstIsIpv4, secondIsIpv4)
    }
}
