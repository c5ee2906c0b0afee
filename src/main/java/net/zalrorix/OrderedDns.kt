/*
 * Wraps the system resolver for OkHttp and reorders or filters its addresses by the chosen IpMode.
 * lookup first asks Dns.SYSTEM. The two first modes then stable-sort the list by family, and the
 * two only modes drop the other family. SYSTEM leaves the order unchanged. The result is logged
 * and returned. parse turns a configuration string into an IpMode by its code.
 */
package net.zalrorix

import app.util.Logger
import okhttp3.Dns
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

class OrderedDns(private val mode: IpMode) : Dns {

    enum class IpMode(val code: String) {
        SYSTEM("system"),
        IPV6_FIRST("ipv6"),
        IPV4_FIRST("ipv4"),
        IPV6_ONLY("ipv6only"),
        IPV4_ONLY("ipv4only")
    }

    override fun lookup(hostname: String): List<InetAddress> {
        var addresses = Dns.SYSTEM.lookup(hostname)
        when (mode) {
            // Ipv4LastComparator puts IPv4 last, which yields IPv6 first; sortedWith is stable,
            // so the resolver's order is kept within each family.
            IpMode.IPV6_FIRST -> addresses = addresses.sortedWith(Ipv4LastComparator())
            IpMode.IPV4_FIRST -> addresses = addresses.sortedWith(Ipv6LastComparator())
            // This can return an empty list when the host has no IPv6 address, and that empty list
            // is returned as it is.
            IpMode.IPV6_ONLY -> addresses = addresses.filter { it is Inet6Address }
            IpMode.IPV4_ONLY -> addresses = addresses.filter { it is Inet4Address }
            IpMode.SYSTEM -> {
                // 保留系统默认排序，不做处理
            }
        }
        Logger.logInfo("ACME-DNS：${hostname},    ${addresses.joinToString(", ")}")
        return addresses
    }

    companion object {
        fun parse(ipMode: String): IpMode {
            // Matching is exact and case-sensitive: "ipv6" gives IPV6_FIRST, but "IPv6" throws.
            return IpMode.values().firstOrNull { it.code == ipMode }
                ?: throw Exception("unknown value $ipMode")
        }
    }
}
