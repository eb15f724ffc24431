package ai.solromex.skills.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata for an available skill (name, description, location).
 *
 * @property name the skill name
 * @property description a short description of the skill's purpose
 * @property location location of the skill
 * @property license optional license name (e.g. "MIT")
 * @property compatibility optional compatibility notes
 * @property metadata optional key-value metadata map
 * @property allowedTools optional list of allowed tools, serialized as "allowed-tools"
 */
@Serializable
public data class Skill(
    val name: String,
    val description: String,
    val location: String,
    val license: String? = null,
    val compatibility: String? = null,
    val metadata: Map<String, String>? = null,
    @SerialName("allowed-tools") val allowedTools: String? = null,
)
