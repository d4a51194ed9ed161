/*
 * Equality is by type alone, so hashCode is fixed, combining the hashes of 0 and Long.MAX_VALUE;
 * toString wraps the ca.m_2.l0 text of an empty list in SharingStarted.WhileSubscribed(...).
 */
package flow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class WhileSubscribedStrategy {

   @Override
   public final boolean equals(Object other) {
      return other instanceof WhileSubscribedStrategy;
   }

   @Override
   public final int hashCode() {
      int hash = Long.hashCode(0L);
      return hash * 31 + Long.hashCode(Long.MAX_VALUE);
   }

   @Override
   public final String toString() {
      return "SharingStarted.WhileSubscribed(" + ca.m_2.l0(CollectionsKt.build(new ListBuilder(2)), null, null, null, null, 63) + ")";
   }
}
