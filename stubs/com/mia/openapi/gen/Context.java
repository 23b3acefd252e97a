// Stand-in for the host generator's API, which is not to be had: only what the scripts call.
package com.mia.openapi.gen;

/**
 * The generation context; the manager hands one instance to every script, which calls nothing on it.
 */
public class Context {
}
