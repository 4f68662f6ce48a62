/*
 * Keeps the marked names in their own file, loaded lazily and rewritten through DeNickDatabase on
 * each change; add and remove return false without writing when nothing changed. Names match
 * exactly, case included.
 */
package me.ixnelix.denicker.database;

import java.nio.file.*;
import java.util.*;

/** The names marked as hackers, in {@code config/hackers.txt}. */
public class HackerList {
    private static final Path FILE = Paths.get("config/hackers.txt");
    private static Set<String> names;

    public static Set<String> all() { return names == null ? names = DeNickDatabase.read(FILE) : names; }
    public static boolean add(String name) { return all().add(name) && DeNickDatabase.write(FILE, names); }
    public static boolean remove(String name) { return all().remove(name) && DeNickDatabase.write(FILE, names); }
}
