/*
 * Checks discoverSkills on a temporary tree with duplicate names, a missing field, absent
 * frontmatter and a too-deep skill, under both precedence settings.
 */
package ai.solromex.skills.discovery

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.io.TempDir

/**
 * Discovers skills in a temporary tree that the test writes.
 */
public class SkillDiscoveryTest {
    @TempDir
    public lateinit var root: File

    private fun write(path: String, text: String) =
        File(root, "$path/SKILL.md").run { parentFile.mkdirs(); writeText(text) }

    /**
     * root/missing is never created, so its null listing is skipped; maxDepth 2 puts root/x/y/z
     * out of reach.
     */
    private fun discover(precedence: SkillCollisionPrecedence) =
        discoverSkills(listOf("$root/missing", root.path), 2, precedence)

    @Test
    public fun discoversValidSkillsByPrecedence() {
        write("a", "---\nname: dup\ndescription: shallow\nallowed-tools: Read\n---\n")
        write("b/c", "---\nname: dup\ndescription: deep\n---\n")
        // Lacks a description; the next lacks the opening ---; f/g/h is three levels down, past
        // maxDepth, so only dup survives.
        write("d", "---\nname: d\n---\n")
        write("e", "name: e\ndescription: e\n")
        write("f/g/h", "---\nname: h\ndescription: h\n---\n")
        // Breadth-first order reaches a before b/c, so FIRST_FOUND keeps shallow and LAST_FOUND
        // keeps deep.
        val first = discover(SkillCollisionPrecedence.FIRST_FOUND).single()
        assertEquals("deep", discover(SkillCollisionPrecedence.LAST_FOUND).single().description)
        val location = File(root, "a/SKILL.md").absolutePath
        val json = """{"name":"dup","description":"shallow","location":"$location","allowed-tools":"Read"}"""
        assertEquals(json, Json.encodeToString(first))
    }
}
