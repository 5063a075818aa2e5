package listeners

/**
 * Marks the integration detail screen, which registers itself for the
 * challengesapp://integrations callback before it opens a provider's page in the browser.
 */
interface IntegratedSystemDetailListener
