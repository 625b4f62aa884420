/*
 * Keeps a cursor, three int counters and an Object source that the methods read in different ways:
 * as a BackingMap for iteration, removal and modification-count checks, as a ByteBuffer for
 * readShort, and as a Class for tag filtering. Tag access chooses between abstract subclass hooks
 * and View.getTag/setTag by comparing Build.VERSION.SDK_INT with lastReturned.
 */
package viewtags;

import android.os.Build;
import android.view.View;

import androidx.core.view.Q_2;
import androidx.core.view.a_2;
import androidx.core.view.b_2;
import androidx.emoji2.text.A_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class TagIterator {
   public Object source;

   public int cursor;
   public int lastReturned;
   public int expectedModCount;

   /**
    * Creates the shared A_2.c only when it is still null; later constructions reuse it.
    */
   public TagIterator() {
      if (A_2.c == null) {
         A_2.c = new A_2();
      }
   }

   // Reads the short stored at the given offset past the start position, or 0 beyond the limit.
   public int readShort(int i) {
      ByteBuffer buffer;
      // Example: with lastReturned 10 and expectedModCount 4, readShort(2) reads at absolute index
      // 12, while readShort(4) returns 0 without touching the buffer.
      if (i < this.expectedModCount) {
         buffer = (ByteBuffer)this.source;
         return buffer.getShort(this.lastReturned + i);
      } else {
         return 0;
      }
   }

   public boolean hasNext() {
      return this.cursor < BackingMap.length((BackingMap)this.source);
   }

   public void remove() {
      this.checkForComodification();
      if (!(this.lastReturned != -1)) {
         throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
      } else {
         BackingMap map = (BackingMap)this.source;
         map.checkMutable();
         map.removeEntryAt(this.lastReturned);
         // Resetting to -1 makes a repeat remove throw. Re-reading modCount keeps this iterator's
         // own removal from tripping checkForComodification.
         this.lastReturned = -1;
         this.expectedModCount = BackingMap.modCount((BackingMap)this.source);
      }
   }

   public abstract Object readTagApi(View view);

   public abstract void writeTagApi(View value, Object tag);

   public abstract boolean isSameTag(Object value, Object tag);

   // Advances the cursor past slots that hold no entry.
   public void skipInvalid() {
      while (this.cursor < BackingMap.length((BackingMap)this.source) && BackingMap.presenceArray((BackingMap)this.source)[this.cursor] < 0) {
         ++this.cursor;
      }

   }

   public void checkForComodification() {
      if (BackingMap.modCount((BackingMap)this.source) != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public Object getViewTag( View v) {
      // At or above the level held in lastReturned, the subclass hook decides. Below it, the tag
      // keyed by cursor is returned only when it is an instance of the Class in source.
      if (Build.VERSION.SDK_INT >= this.lastReturned) {
         return this.readTagApi(v);
      } else {
         Object tag = v.getTag(this.cursor);
         if (((Class)this.source).isInstance(tag)) {
            return tag;
         } else {
            return null;
         }
      }
   }

   public void setViewTag(View v, Object tag) {
      if (Build.VERSION.SDK_INT >= this.lastReturned) {
         this.writeTagApi(v, tag);
      } else if (this.isSameTag(this.getViewTag(v), tag)) {
         View.AccessibilityDelegate delegate = Q_2.c(v);
         b_2 existing;
         if (delegate == null) {
            existing = null;
         } else if (delegate instanceof a_2) {
            existing = ((a_2)delegate).a;
         } else {
            existing = new b_2(delegate);
         }

         b_2 compat = existing;
         if (existing == null) {
            compat = new b_2();
         }

         Q_2.l(v, compat);
         v.setTag(this.cursor, tag);
         Q_2.g(v, this.expectedModCount);
      }

   }

   public TagIterator(int i) {
   }
}
