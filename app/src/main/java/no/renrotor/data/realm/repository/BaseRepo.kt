/*
 * Base for Realm repositories that holds the user manager and an optional DAO; realm throws when
 * the DAO or its Realm is null, and onDestroy closes the DAO's Realm.
 */
package no.renrotor.data.realm.repository

import io.realm.Realm
import io.realm.RealmObject
import no.renrotor.data.realm.BaseRealmDaoImpl
import no.renrotor.session.UserManager

abstract class BaseRepo<T: RealmObject, DAO : BaseRealmDaoImpl<T>>  (val userManager: UserManager,
                                                                    @JvmField val dao: DAO?){

     val realm: Realm
          get() = dao?.realm!!

     fun onDestroy() {
        dao?.closeRealm()
     }

     companion object {
          protected const val TAG = "repo"
     }
}
