package knowledge

/**
 * Retrofit service the app module registers; no calls are declared on it yet.
 */
interface KnowledgeApi
