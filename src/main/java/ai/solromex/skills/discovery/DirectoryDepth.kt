/*
 * Pairs a directory, of any path type, with an integer depth.
 */
package ai.solromex.skills.discovery

internal data class DirectoryDepth<Path>(
    val directory: Path,
    val depth: Int,
)
