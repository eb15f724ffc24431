package ai.solromex.skills.discovery

/**
 * Pairs a directory with its depth, generic over the path type.
 */
private data class DirectoryDepth<Path>(
    val directory: Path,
    val depth: Int,
)
