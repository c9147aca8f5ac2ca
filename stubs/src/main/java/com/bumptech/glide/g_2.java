/* Stand-in for Glide's shrunk experiments builder: a the experiments by class. */
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public final Map<Class<?>, Object> a = new HashMap<>();
}
