package ai.solromex.skills.discovery

/**
 * Defines how colliding skills with the same name should be resolved.
 */
public enum class SkillCollisionPrecedence {
    /**
     * The first skill found under a name wins.
     */
    FIRST_FOUND,
    /**
     * The last skill found under a name wins.
     */
    LAST_FOUND,
}
