package lib.ads.core.base;

/**
 * Common base of the splash and full-screen ad types.
 */
public abstract class AdBase {
}
