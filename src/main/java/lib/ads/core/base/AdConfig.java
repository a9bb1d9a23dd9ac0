package lib.ads.core.base;

/**
 * Configuration handed to a splash ad when it loads and when it is ready.
 */
public class AdConfig {
}
