/*
 * Walks directory trees breadth-first, reads each SKILL.md whose YAML frontmatter gives a name and
 * description, and keeps one skill per name.
 */
package ai.solromex.skills.discovery

import ai.solromex.skills.model.Skill
import java.io.File
import org.yaml.snakeyaml.Yaml

/**
 * Discovers the skills under [directories], breadth-first and no deeper than [maxDepth] below each,
 * keeping one skill a name as [precedence] says, in the order the names were first found.
 */
public fun discoverSkills(
    directories: List<String>,
    maxDepth: Int = 3,
    precedence: SkillCollisionPrecedence = SkillCollisionPrecedence.FIRST_FOUND,
): List<Skill> {
    // Insertion-ordered, so under LAST_FOUND a replaced skill keeps the position where its name
    // first appeared.
    val skills = LinkedHashMap<String, Skill>()
    val queue = ArrayDeque(directories.map { DirectoryDepth(File(it), 0) })
    while (queue.isNotEmpty()) {
        val (directory, depth) = queue.removeFirst()
        // A missing path or a plain file lists as null and is skipped.
        val children = directory.listFiles() ?: continue
        children.find { it.name == "SKILL.md" && it.isFile }?.let(::readSkill)?.let {
            if (precedence == SkillCollisionPrecedence.LAST_FOUND || it.name !in skills) skills[it.name] = it
        }
        if (depth < maxDepth) {
            // Sorting fixes which duplicate is met first; with maxDepth 2, directories at depth 2
            // are read but their subdirectories are not queued.
            children.filter { it.isDirectory }.sortedBy { it.path }.forEach { queue.add(DirectoryDepth(it, depth + 1)) }
        }
    }
    return skills.values.toList()
}

private fun readSkill(file: File): Skill? = with(parseFrontmatter(file.readText())) {
    if (!isValidFrontmatter || name.isNullOrBlank() || description.isNullOrBlank()) return null
    Skill(name, description, file.absolutePath, license, compatibility, metadata, allowedTools)
}

private fun parseFrontmatter(text: String): ParsedFrontmatter {
    val lines = text.lines()
    // The closing --- sits at end + 1 in lines: for "---\nname: d\n---\n" end is 1, so the block
    // is just "name: d".
    val end = lines.drop(1).indexOf("---")
    val yaml = if (lines[0] != "---" || end < 0) null
    else runCatching { Yaml().load<Any?>(lines.subList(1, end + 1).joinToString("\n")) }.getOrNull()
    // Bad YAML, a non-map document or missing frontmatter gives an invalid result that readSkill
    // drops.
    if (yaml !is Map<*, *>) return ParsedFrontmatter(null, null, null, null, null, null, false)
    fun field(key: String) = yaml[key]?.toString()
    val metadata = (yaml["metadata"] as? Map<*, *>)?.entries?.associate { (key, value) -> "$key" to "$value" }
    return ParsedFrontmatter(
        field("name"), field("description"), field("license"), field("compatibility"), metadata,
        field("allowed-tools"), true,
    )
}
