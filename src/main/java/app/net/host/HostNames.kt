package app.net.host

import okio.Buffer
import okhttp3.internal.parseHexDigit
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

@Suppress("NAME_SHADOWING")
object HostNames {
    /**
     * Parses input[pos, limit) as an IPv6 address into 16 bytes, or returns null if it is
     * malformed. Example: "1::2" gives the groups 1,0,0,0,0,0,0,2.
     */
    fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        var pos = pos

        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1

        // Parse colon delimited hex values, e.g. 1111:2222:3333:4444:5555:6666:7777:8888
        while (pos < limit) {
            if (b == address.size) {
                return null // Too many groups.
            }

            // Read a delimiter.
            if (pos + 1 < limit && input.startsWith(
                    "::",
                    pos
                )
            ) {
                // Compression "::" delimiter, which is anywhere in the input, including its
                // prefix.
                if (compress != -1) {
                    return null // Multiple "::" delimiters.
                }
                pos += 2
                // "::" always stands for at least one zero group, so b skips two bytes before
                // compress marks where the groups after it start.
                b += 2
                compress = b
                // A trailing "::" ends the input; otherwise the hex read below would find no
                // digits and fail.
                if (pos == limit) {
                    break
                }
            } else if (b != 0) {
                // Group separator ":" delimiter.
                if (input.startsWith(":", pos)) {
                    pos++
                } else if (input.startsWith(
                        ".",
                        pos
                    )
                ) { // An IPv4 address (ends with 4 bytes, typically '1.2.3.4')
                    // Rewind to the start of the previous group and read the rest as IPv4 bytes.
                    val ipv4Offset = b - 2
                    var i = ipv4Offset
                    pos = groupOffset

                    while (pos < limit) {
                        if (i == address.size) {
                            return null // Too many groups.
                        }

                        if (i != ipv4Offset) {
                            if (input[pos] != '.') {
                                return null // Wrong delimiter.
                            }
                            pos++
                        }

                        // Parse a 1-3 digit decimal byte.
                        var value = 0
                        var j1 = pos
                        while (j1 < limit) {
                            val c = input[j1]
                            if (c < '0' || c > '9') {
                                break
                            }
                            // A digit after a leading zero is rejected, so "01" fails while "0"
                            // alone is accepted.
                            if (value == 0 && pos != j1) {
                                return null // Reject unnecessary leading '0's.
                            }
                            value = value * 10 + (c.code - '0'.code)
                            if (value > 255) {
                                return null // Value out of range.
                            }
                            j1++
                        }
                        val byteCount = j1 - pos
                        if (byteCount == 0) {
                            return null // No digits.
                        }

                        // Set the value of this address group and proceed.
                        address[i] = value.toByte()
                        pos += byteCount
                        i++
                    }

                    // The octets started at b - 2, so exactly four of them leave i at b + 2.
                    if (i != b + 2) {
                        return null // Not exactly four bytes.
                    }
                    b += 2 // Add two because we skipped the group in the loop.
                    break
                } else {
                    return null // Wrong delimiter.
                }
            }
            var value = 0
            groupOffset = pos
            while (pos < limit) {
                val hexDigit = input[pos].parseHexDigit()
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                pos++
            }
            val groupLength = pos - groupOffset
            // Each group has one to four hex digits; a trailing ':' as in "1:2:" leaves an empty
            // group and fails here.
            if (groupLength == 0 || groupLength > 4) {
                return null // Group is the wrong size.
            }

            // Set the value of this address group and proceed.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }

        if (b != address.size) {
            if (compress == -1) {
                return null // Address didn't have compression or enough groups.
            }
            // Moves the groups written after "::" to the end and zeroes the gap. Example: "1::2"
            // ends with b = 6 and compress = 4, so bytes 4-5 move to 14-15 and bytes 4-13 become
            // zero.
            System.arraycopy(
                address, compress, address, address.size - (b - compress),
                b - compress,
            )
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }
        return InetAddress.getByAddress(address)
    }

    /**
     * Returns the canonical form of this host. Lowercases it and converts it to ASCII with IDN if necessary.
     * Returns null if this is not a domain name or IP address.
     */
    fun canonicalizeHost(host: String): String? {
        // An IPv6 address, possibly wrapped in brackets.
        if (host.contains(":")) {
            val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                decodeIpv6(1, host.length - 1, host)
            } else {
                decodeIpv6(0, host.length, host)
            } ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of at least two zero groups; it is written as "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    val currentRunOffset = i
                    // Run lengths count bytes and i stays even, so a length of 4 means two zero
                    // groups and a lone zero group is written out.
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val currentRunLength = i - currentRunOffset
                    // Strictly greater keeps the first of several equally long runs.
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset
                        longestRunLength = currentRunLength
                    }
                    i += 2
                }

                val result = Buffer()
                i = 0
                while (i < address.size) {
                    // Writes one ':'; the following group supplies the second, and a run reaching
                    // byte 16 writes it here. Example: 15 zero bytes then 1 gives "::1".
                    if (i == longestRunOffset) {
                        result.writeByte(':'.code)
                        i += longestRunLength
                        if (i == 16) {
                            result.writeByte(':'.code)
                        }
                    } else {
                        if (i > 0) {
                            result.writeByte(':'.code)
                        }
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                }
                return result.readUtf8()
            }
            if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
            throw AssertionError("Invalid IPv6 address: '$host'")
        }

        try {
            // IDN.toASCII throws IllegalArgumentException on invalid names, which becomes null
            // below. Locale.US keeps lowercasing independent of the device locale.
            val result = IDN.toASCII(host).lowercase(Locale.US)

            if (result.isEmpty()) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            if (result.any {
                    // Rejects control characters, DEL and anything above it, and characters that
                    // delimit URL parts, so a host cannot change how a URL is split.
                    it <= '\u001f' || it >= '\u007f' || " #%/:?@[\\]".indexOf(it) != -1
                }) {
                return null // The IDN contains illegal characters.
            }

            return result
        } catch (_: IllegalArgumentException) {
            return null
        }
    }
}
