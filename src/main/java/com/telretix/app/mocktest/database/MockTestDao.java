/*
 * Declares the Room operations on the mocktests table: an insert and an update that replace on
 * conflict, deletes by mocktest_id or of every row, and reads of one entity or all of them.
 */
package com.telretix.app.mocktest.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telretix.app.mocktest.model.mock_test.MockTestEntity;

import java.util.List;

@Dao
public interface MockTestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMockTestEntity(MockTestEntity mockTestEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateMockTestEntity(MockTestEntity mockTestEntity);

    @Query("DELETE FROM mocktests WHERE mocktest_id= :id")
    void deleteMockTestEntity(int id);

    @Query("DELETE FROM mocktests")
    void deleteAllFromTable();

    /**
     * Returns null when no row has this id.
     */
    @Query("Select * from mocktests where mocktest_id in(:id)")
    MockTestEntity getMockTest(int id);

    @Query("Select * from mocktests")
    List<MockTestEntity> getAllMockTests();

}
