/*
 * Declares one method that returns an object's text as a String for searching.
 */
package search;

public interface SearchableText {
    String provideText();
}
