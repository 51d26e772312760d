/*
 * Room queries over the in_app_messaging table; every call returns an RxJava Single or
 * Completable, so nothing reaches the database until subscribed.
 */
package com.evlavio.inappmessaginglibrary.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evlavio.inappmessaginglibrary.database.models.InApp
import com.evlavio.inappmessaginglibrary.database.models.InAppUpdate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/*
* Room DAO for In App Messaging
*/

@Dao
interface InAppDao {
    /**
     * Room stores a Boolean as an integer, so 0 selects rows whose cards are not yet downloaded.
     */
    @Query("SELECT * FROM in_app_messaging WHERE isCardsDownloaded = 0")
    fun getInAppMessagingWhereNotDownloaded(): Single<List<InApp>>

    @Query("SELECT * FROM in_app_messaging WHERE guid = :selectedGuid")
    fun getInAppMessagingByGuid(selectedGuid: String): Single<InApp>

    /**
     * REPLACE overwrites a row whose id already exists; a row inserted with id 0 gets a new id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addInAppMessaging(inAppList: MutableList<InApp>?): Completable

    @Delete
    fun deleteInAppModel(inAppModel: InApp): Completable

    @Update
    fun updateALLInAppModel(inAppModel: InApp): Completable

    @Update(entity = InApp::class)
    fun update(inAppUpdate: InAppUpdate): Completable

    /**
     * Both date bounds are inclusive; with frequency 3, a row with displayedNumber 2 matches, and
     * a row with displayedNumber 3 does not.
     */
    @Query("SELECT * FROM in_app_messaging WHERE startDate <= :currentDate AND expireDate >= :currentDate AND displayedNumber < frequency")
    fun getInAppMessaging(currentDate: Long): Single<MutableList<InApp>>

    @Query("SELECT * FROM in_app_messaging WHERE expireDate < :currentDate OR displayedNumber = frequency")
    fun getInAppMessagingWhereItExpired(currentDate: Long): Single<MutableList<InApp>>

    /**
     * Only rows past their expireDate are removed; rows that reached their frequency stay.
     */
    @Query("DELETE FROM in_app_messaging WHERE  expireDate < :currentDate")
    fun deleteInAppWhereItExpired(currentDate: Long): Completable

    @Query("SELECT COUNT(*) FROM in_app_messaging WHERE guid = :selectedGuid")
    fun checkExistInAppMessaging(selectedGuid: String): Single<Int>

    @Query("SELECT id FROM in_app_messaging WHERE name = :name")
    fun getIdByInAppName(name: String): Single<Int>
}
