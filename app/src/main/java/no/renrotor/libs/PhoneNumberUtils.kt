package no.renrotor.libs

/**
 * Formats by length only: 8, 10, 11 (with a leading +) and 12 characters. Any other length, or a
 * string whose characters are not all digits, comes back unchanged.
 */
fun formatPhoneNumber(phone: String): String {
    return when (phone.length) {
        8 -> if (phone.startsWith("800")) {
            // 800-number: displays as xxx xx xxx
            "(\\d{3})(\\d{2})(\\d{3})".toRegex().find(phone)
                ?.let { "${it.groups[1]?.value} ${it.groups[2]?.value} ${it.groups[3]?.value}" }
                ?: phone
        } else {
            // Eight-digit number: displays as xx xx xx xx
            "(\\d{2})(\\d{2})(\\d{2})(\\d{2})".toRegex().find(phone)
                ?.let { "${it.groups[1]?.value} ${it.groups[2]?.value} ${it.groups[3]?.value} ${it.groups[4]?.value}" }
                ?: phone
        }
        // Ten-digit number: displays as +x xxx xx xx xx
        10 -> parseTenDigitsNumber(phone)
        // Ten-digit number starting with +
        11 -> if (phone.startsWith("+")) {
            // The + is dropped so the ten digits use the same grouping, e.g. "+4712345678" -> "+4
            // 712 34 56 78".
            val localPhoneNumber = phone.substring(1)
            parseTenDigitsNumber(localPhoneNumber)
        } else phone
        // Twelve-digit number: displays as xx xx xx xx xx xx
        12 -> parseTwelveDigitsNumber(phone)
        else -> phone
    }
}

/**
 * First digit becomes a + prefix, e.g. "4712345678" -> "+4 712 34 56 78".
 */
private fun parseTenDigitsNumber(phone: String): String {
    return "(\\d{1})(\\d{3})(\\d{2})(\\d{2})(\\d{2})".toRegex().find(phone)?.let {
        "+${it.groups[1]?.value} ${it.groups[2]?.value} " +
                "${it.groups[3]?.value} ${it.groups[4]?.value} ${it.groups[5]?.value}"
    } ?: phone
}

private fun parseTwelveDigitsNumber(phone: String): String {
    return "(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})".toRegex().find(phone)?.let {
        "${it.groups[1]?.value} ${it.groups[2]?.value} ${it.groups[3]?.value} " +
                "${it.groups[4]?.value} ${it.groups[5]?.value} ${it.groups[6]?.value}"
    } ?: phone
}
