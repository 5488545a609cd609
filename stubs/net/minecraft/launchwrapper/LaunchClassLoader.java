// Stand-in for LaunchWrapper's class loader.
package net.minecraft.launchwrapper;

/**
 * Empty here, unlike LaunchWrapper's, which extends URLClassLoader.
 */
public class LaunchClassLoader {}
