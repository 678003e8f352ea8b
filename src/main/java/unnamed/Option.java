/*
 * Pairs a key with its default value. Both the constructor and memory take the default value
 * before the key and build identical Options.
 */
package unnamed;

/**
 * A keyed option with the value that it takes by default.
 */
public final class Option {

  public final Object defaultValue;
  public final String key;

  public Option(Object defaultValue, String key) {
    this.defaultValue = defaultValue;
    this.key = key;
  }

  public static Option memory(Object defaultValue, String key) {
    return new Option(defaultValue, key);
  }
}
