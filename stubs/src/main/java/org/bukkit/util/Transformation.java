// Bukkit API stand-in
package org.bukkit.util;

import org.joml.*;

/**
 * toString shows only the x scale here, unlike Bukkit, which lists all four fields.
 */
public record Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
    public String toString() { return "scale " + scale.x; }
}
