/*
 * Abstract base whose three untyped fields, target, state and primary, are read differently by
 * each group of methods, so which methods work depends on which constructor built the object. The
 * class-and-factories constructor fills state with an unmodifiable map from class to factory, and
 * unwrapPrimitive reads that map. The database constructor makes state an AtomicBoolean and
 * primary an s6.h_2 whose getValue() gives one shared statement; acquireStatement hands that
 * statement to one caller at a time until releaseStatement returns it. finish() reads target as a
 * p6.e_2 and state as the next FactoryManager in a chain, while fillArray and equalSets rely only
 * on getCount, getElement and their own arguments.
 */
package app.core2;

import E.B_2;
import E.C_2;

import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseNavFragment;
import com.google.android.gms.internal.ads.Cy;
import com.google.android.gms.internal.ads.Rr;
import com.google.android.gms.internal.ads.Vu;
import com.google.android.gms.internal.ads.sy;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import D0.r_2;
import D0.x_2;
import l0.I_2;
import app.ui.listeners.NotificationPermissionHandler;

public abstract class FactoryManager {
   /**
    * Holds the primitive class or the r_2 database, depending on the constructor; finish() reads
    * it as a p6.e_2.
    */
   public Object target;
   /**
    * Holds the unmodifiable factory map, the AtomicBoolean in-use flag or the next FactoryManager
    * read by finish(); it is null after the no-argument constructor.
    */
   public Object state;
   /**
    * Holds the first factory's class, or the s6.h_2 whose getValue() supplies the shared
    * statement.
    */
   public Object primary;

   /**
    * factories must hold at least one element because factories[0] is always read; an empty array
    * throws ArrayIndexOutOfBoundsException.
    */
   public FactoryManager(Class inputPrimitive, Vu... factories) {
      this.target = inputPrimitive;
      HashMap factoryMap = new HashMap();

      // only the first factory is visited
      for (int i = 0; i <= 0; i++) {
         Vu factory = factories[i];
         boolean containsKey = factoryMap.containsKey(factory.a);
         Class keyClass = factory.a;
         if (containsKey) {
            throw new IllegalArgumentException(
               "KeyTypeManager constructed with duplicate factories for primitive " + String.valueOf(keyClass.getCanonicalName())
            );
         }

         factoryMap.put(keyClass, factory);
      }

      this.primary = factories[0].a;
      // Because the map is wrapped, a later put throws UnsupportedOperationException, so the
      // factories are fixed once construction ends.
      this.state = Collections.unmodifiableMap(factoryMap);
   }

   /**
    * Compares by size and containsAll, so element order is ignored: {1, 2} against {2, 1} gives
    * true, and {1, 2} against {1, 3} gives false.
    */
   public static boolean equalSets(Set set, Object other) {
      if (set == other) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else {
         Set otherSet = (Set) other;

         try {
            // If containsAll throws ClassCastException or NullPointerException, as a set that
            // rejects foreign types or nulls may, the sets count as unequal and the exception is
            // not passed on.
            if (set.size() != otherSet.size() || !set.containsAll(otherSet)) {
               return false;
            }
         } catch (ClassCastException | NullPointerException e) {
            return false;
         }

         return true;
      }
   }

   /**
    * A caller that wins the flag gets primary's shared statement; a caller that loses it, because
    * the statement is still out, gets one from database.g().A().g() using getLookupKey().
    */
   public J0.j acquireStatement() {
      r_2 database = (r_2) target;
      database.a();
      J0.j statement;
      // compareAndSet turns the flag from false to true atomically, so only one caller at a time
      // holds the shared statement until releaseStatement clears the flag.
      if (((AtomicBoolean) state).compareAndSet(false, true)) {
         statement = (J0.j) ((s6.h_2) primary).getValue();
      } else {
         String query = getLookupKey();
         database.a();
         database.b();
         statement = database.g().A().g(query);
      }
      return statement;
   }

   // Hands over to the next task, or collects the permissions still missing, reports the result
   // and removes the invisible fragment.
   public void finish() {
      // state must be null or a FactoryManager; a non-null one takes over through refreshState(),
      // and nothing else in this method runs.
      FactoryManager next = (FactoryManager) state;
      if (next != null) {
         next.refreshState();
      } else {
         // The denied list starts with the entries of builder.h, builder.i and builder.f; each
         // special permission found in builder.e is then checked and added either to builder.g or
         // to this list.
         ArrayList deniedList = new ArrayList();
         p6.e_2 builder = (p6.e_2) target;
         deniedList.addAll(builder.h);
         deniedList.addAll(builder.i);
         deniedList.addAll(builder.f);
         if (builder.e.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            if (F.g_2.a(builder.a(), "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
               builder.g.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            } else {
               deniedList.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
         }
         // When builder.d() is below 23, this permission goes into neither builder.g nor
         // deniedList; the WRITE_SETTINGS check below behaves the same way.
         if (builder.e.contains("android.permission.SYSTEM_ALERT_WINDOW") && builder.d() >= 23) {
            if (Settings.canDrawOverlays(builder.a())) {
               builder.g.add("android.permission.SYSTEM_ALERT_WINDOW");
            } else {
               deniedList.add("android.permission.SYSTEM_ALERT_WINDOW");
            }
         }
         if (builder.e.contains("android.permission.WRITE_SETTINGS") && builder.d() >= 23) {
            if (Settings.System.canWrite(builder.a())) {
               builder.g.add("android.permission.WRITE_SETTINGS");
            } else {
               deniedList.add("android.permission.WRITE_SETTINGS");
            }
         }
         if (builder.e.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Below API 30 the && stops before isExternalStorageManager(), so on API 29 this
            // permission always lands in deniedList.
            if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
               builder.g.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            } else {
               deniedList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            }
         }
         if (builder.e.contains("android.permission.REQUEST_INSTALL_PACKAGES")) {
            // Both SDK_INT and builder.d() must be at least 26; if either is lower, the permission
            // is denied without calling canRequestPackageInstalls().
            if (Build.VERSION.SDK_INT >= 26 && builder.d() >= 26) {
               if (builder.a().getPackageManager().canRequestPackageInstalls()) {
                  builder.g.add("android.permission.REQUEST_INSTALL_PACKAGES");
               } else {
                  deniedList.add("android.permission.REQUEST_INSTALL_PACKAGES");
               }
            } else {
               deniedList.add("android.permission.REQUEST_INSTALL_PACKAGES");
            }
         }
         if (builder.e.contains("android.permission.POST_NOTIFICATIONS")) {
            h.g_2 activity = builder.a();
            if (B_2.a(new C_2(activity).b)) {
               builder.g.add("android.permission.POST_NOTIFICATIONS");
            } else {
               deniedList.add("android.permission.POST_NOTIFICATIONS");
            }
         }
         if (builder.e.contains("android.permission.BODY_SENSORS_BACKGROUND")) {
            if (F.g_2.a(builder.a(), "android.permission.BODY_SENSORS_BACKGROUND") == 0) {
               builder.g.add("android.permission.BODY_SENSORS_BACKGROUND");
            } else {
               deniedList.add("android.permission.BODY_SENSORS_BACKGROUND");
            }
         }
         NotificationPermissionHandler callback = builder.m;
         if (callback != null) {
            // navigate() runs only when nothing was denied, and a single denied permission skips
            // it; with builder.e, h, i and f all empty, the list is empty and counts as all
            // granted.
            boolean allGranted = deniedList.isEmpty();
            new ArrayList(builder.g);
            BaseNavFragment fragment = callback.fragment;
            if (allGranted) {
               fragment.navigate(2131362261, 2131361867);
            }
         }
         // The removal runs only when a fragment tagged InvisibleFragment is found; with none
         // present, this step does nothing.
         l0.t_2 invisibleFragment = builder.b().D("InvisibleFragment");
         if (invisibleFragment != null) {
            I_2 fragmentManager = builder.b();
            l0.a_2 transaction = new l0.a_2(fragmentManager);
            transaction.g(invisibleFragment);
            // If transaction.g is already set, IllegalStateException is thrown before
            // transaction.q.z() runs.
            if (transaction.g) {
               throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            transaction.h = false;
            transaction.q.z(transaction, true);
         }
         // The requested orientation is restored to builder.c on every API level except 26, where
         // the call is skipped.
         if (Build.VERSION.SDK_INT != 26) {
            builder.a().setRequestedOrientation(builder.c);
         }
      }
   }

   /**
    * The flag is cleared only for the shared statement itself, matched by reference; any other
    * statement leaves it set, and a shared statement that is never released sends every later
    * acquireStatement call down the fallback path.
    */
   public void releaseStatement(J0.j statement) {
      if (statement == (J0.j) ((s6.h_2) primary).getValue()) {
         ((AtomicBoolean) state).set(false);
      }
   }

   public abstract void initialize();

   public abstract Object getElement(int index, int type);

   public abstract Map getFactories();

   public abstract int getCount();

   public abstract int indexOfItem(Object key);

   public abstract int findPosition(Object value);

   public abstract void setItem(Object key, Object value);

   public abstract void removeAt(int index);

   public abstract Object replaceItem(int index, Object value);

   public abstract String getLookupKey();

   public abstract Rr getOptions();

   public abstract void refreshState();

   public abstract void addItems(List permissions);

   public abstract int getPrimitiveCount();

   public abstract int getVersion();

   public abstract String getTypeUrl();

   public abstract sy createKey(Cy format);

   public abstract void validateKey(sy key) throws GeneralSecurityException;

   /**
    * Works like Collection.toArray. With getCount() of 3 and a 5-slot array, slots 0 to 2 get
    * getElement(i, count), slot 3 becomes null and slot 4 is untouched. A 2-slot array is replaced
    * by a new 3-slot array of the same component type.
    */
   public Object[] fillArray(int count, Object[] array) {
      int oC = this.getCount();
      if (array.length < oC) {
         array = (Object[]) Array.newInstance(array.getClass().getComponentType(), oC);
      }

      for (int i = 0; i < oC; ++i) {
         array[i] = this.getElement(i, count);
      }

      if (array.length > oC) {
         array[oC] = null;
      }

      return array;
   }

   public Object unwrapPrimitive(sy key, Class inputPrimitive) {
      // state must be the map from the class-and-factories constructor; after the database
      // constructor it is an AtomicBoolean, and this cast throws ClassCastException.
      Vu factory = (Vu) ((Map) state).get(inputPrimitive);
      if (factory == null) {
         throw new IllegalArgumentException(
            v0.a_2.k("Requested primitive class ", inputPrimitive.getCanonicalName(), " not supported.")
         );
      } else {
         return factory.a(key);
      }
   }

   /**
    * The in-use flag starts false, so the first acquireStatement call takes primary's shared
    * statement.
    */
   public FactoryManager(r_2 database) {
      target = database;
      state = new AtomicBoolean(false);
      x_2 initializer = new x_2(this, 0);
      primary = new s6.h_2(initializer);
   }

   /**
    * All three fields stay null, so finish() goes straight to the permission branch, which needs
    * target to hold a p6.e_2.
    */
   public FactoryManager() {
   }
}
