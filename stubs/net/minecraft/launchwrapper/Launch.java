// Stand-in for LaunchWrapper: the blackboard that keeps Mixin's global properties.
package net.minecraft.launchwrapper;

import java.util.*;

public class Launch {
	public static LaunchClassLoader classLoader = new LaunchClassLoader();
	public static Map<String, Object> blackboard = new HashMap<>();
}
