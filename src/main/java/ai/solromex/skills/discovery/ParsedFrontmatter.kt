/*
 * Holds nullable values for every Skill property except location, plus a frontmatter validity
 * flag.
 */
package ai.solromex.skills.discovery

internal data class ParsedFrontmatter(
    val name: String?,
    val description: String?,
    val license: String?,
    val compatibility: String?,
    val metadata: Map<String, String>?,
    val allowedTools: String?,
    val isValidFrontmatter: Boolean,
)
