package app.pair;

import model.Secondary;
import model.Primary;

public final class PairHolder {
  public final Primary first;
  public final Secondary second;

  public PairHolder(Primary first, Secondary second) {
    this.first = first;
    this.second = second;
  }
}
