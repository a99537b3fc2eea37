// Stand-in for the Paper API: a few seat blocks and a plain one.
package org.bukkit;

public enum Material { OAK_STAIRS, OAK_SLAB, WHITE_CARPET, STONE }
