// Stand-in for the Paper API.
package org.bukkit.entity;

public enum Pose { STANDING, SWIMMING }
