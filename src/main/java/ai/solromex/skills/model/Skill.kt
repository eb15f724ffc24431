package ai.solromex.skills.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a skill, which extends an agent’s capabilities by packaging specialized knowledge,
 * procedures, and resources that agents can dynamically load in an agent-optimized format.
 *
 * @property name The name of the skill.
 * @property description A description of the skill.
 * @property location The file system location of the skill.
 * @property license The optional license for the skill.
 * @property compatibility The optional compatibility information for the skill.
 * @property metadata Optional metadata as key-value pairs.
 * @property allowedTools Optional allowed tools specification.
 */
@Serializable
public data class Skill(
    val name: String,
    val description: String,
    val location: String,
    val license: String? = null,
    val compatibility: String? = null,
    val metadata: Map<String, String>? = null,
    @SerialName("allowed-tools")
    val allowedTools: String? = null,
)
