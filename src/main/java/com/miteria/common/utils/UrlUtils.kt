package com.miteria.common.utils

object UrlUtils {
    /**
     * A file name, without extension, for what a URL points at: its last path segment without the
     * query or extension, with characters that file systems refuse replaced by '_'.
     * "https://h/app/v2.apk?x=1" gives "v2"; a URL without a segment gives its hash code.
     */
    @JvmStatic
    fun toFileName(url: String): String {
        val path = url.substringBefore('?').substringBefore('#').trimEnd('/')
        val name = path.substringAfterLast('/').substringBeforeLast('.')
        if (name.isEmpty() || name.contains(':')) {
            return url.hashCode().toString()
        }
        return name.replace(Regex("[\\\\/:*?\"<>|]"), "_")
    }
}
