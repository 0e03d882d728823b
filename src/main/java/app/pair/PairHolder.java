/*
 * Bundles two values of any types in final fields, storing nulls unchecked.
 */
package app.pair;

public final class PairHolder<Primary, Secondary> {
  public final Primary first;
  public final Secondary second;

  public PairHolder(Primary first, Secondary second) {
    this.first = first;
    this.second = second;
  }
}
