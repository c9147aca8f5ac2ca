/*
 * Declares a public class that has no members of its own.
 */
package com.dortavel.dbsv.utils;

public class UtilityHelper {
}
