package com.valnozo.shared.entities.api

/**
 * The agency's own colours, sent with the member's data; each one replaces the packaged colour
 * resource of the same name.
 */
data class AppInApp(
    val colors: List<AppInAppColor>?
) {
    /**
     * The night hex is used in night mode when the agency gives one, else the day hex; null when
     * the agency does not set this colour.
     */
    fun getHEXColorForName(name: String, isNight: Boolean): String? {
        val color = colors?.firstOrNull { it.name == name } ?: return null
        return if (isNight) color.nightHex ?: color.hex else color.hex
    }
}

data class AppInAppColor(
    val name: String?,
    val hex: String?,
    val nightHex: String?
)
