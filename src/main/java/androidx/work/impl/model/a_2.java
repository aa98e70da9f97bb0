/*
 * Looks up or removes SystemIdInfo rows keyed by a WorkGenerationalId, splitting it into work spec
 * id and generation; c and d only forward to a and b.
 */
package androidx.work.impl.model;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public abstract class a_2 {
   public static SystemIdInfo a(SystemIdInfoDao dao, WorkGenerationalId id) {
      // A null id throws here, before the dao is touched.
      KotlinIntrinsics.checkNotNullParameter(id, "id");
      return dao.getSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
   }

   public static void b(SystemIdInfoDao dao, WorkGenerationalId id) {
      KotlinIntrinsics.checkNotNullParameter(id, "id");
      dao.removeSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
   }

   public static SystemIdInfo c(SystemIdInfoDao dao, WorkGenerationalId id) {
      return a(dao, id);
   }

   public static void d(SystemIdInfoDao dao, WorkGenerationalId id) {
      b(dao, id);
   }
}
