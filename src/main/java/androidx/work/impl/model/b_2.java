/*
 * Stores each tag of a set as its own WorkTag row for one work id; b only forwards to a.
 */
package androidx.work.impl.model;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.Iterator;
import java.util.Set;

public abstract class b_2 {
   public static void a(WorkTagDao dao, String id, Set tags) {
      KotlinIntrinsics.checkNotNullParameter(id, "id");
      KotlinIntrinsics.checkNotNullParameter(tags, "tags");
      Iterator iterator = tags.iterator();

      // An empty set inserts nothing; rows follow the set's iteration order.
      while(iterator.hasNext()) {
         dao.insert(new WorkTag((String)iterator.next(), id));
      }

   }

   public static void b(WorkTagDao dao, String id, Set tags) {
      a(dao, id, tags);
   }
}
