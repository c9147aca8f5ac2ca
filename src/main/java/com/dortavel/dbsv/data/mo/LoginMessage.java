/*
 * Declares an empty class with no fields or methods beyond its default constructor.
 */
package com.dortavel.dbsv.data.mo;

public class LoginMessage {
}
