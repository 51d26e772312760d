/*
 * Models one khatma record stored in the KhatmatQuran table: column-name constants, stored state
 * as plain fields, and parallel getFields()/getValues() arrays of 33 column names and string
 * values used to write the row. Most getters return stored fields. getIsAdvanced() and getIsLate()
 * instead compute their results from page numbers through KhatmaUtil, getEndsInDays() adds one to
 * the stored count, and getStartPageNumber() round-trips through an Arabic-locale format. Two
 * objects are equal when their id matches, so the id should be set before instances go into
 * hash-based collections.
 */
package com.pellemex.Entities;

import com.pellemex.mvvm.khatma.KhatmaUtil;

import java.text.NumberFormat;
import java.util.Locale;

public class KhatmaObject {
    public static final String KHATMA_IMAGE = "isWerdFinish";
    public static final String TABLENAME = "KhatmatQuran";
    public static final String KHATMA_ID = "id";
    public static final String KHATMA_NAME = "name";
    public static final String START_DATE = "StartDate";
    public static final String END_DATE ="EndDate" ;
    public static final String DESCRIPTION = "description";
    public static final String KHATMA_TYPE ="khatmaType";
    public static final String PROGRESS = "progress";
    public static final String RATEVALUE ="rateValue" ;
    public static final String ALARM_CODE = "alarmCode";
    public static final String ALARM_TIME ="alarmTime" ;
    public static final String IS_STOPPED = "isStoped";
    public static final String START_WERD_AYA_ID = "startWerdAyahId";
    public static final String END_WERD_AYA_ID = "endWerdAyahId";
    public static final String START_WERD_PAGE_ID_DAILY = "startWerdPageIdDaily";
    public static final String START_WERD_SURAH_NAME = "startWerdSurahName";
    public static final String END_WERD_SURAH_NAME = "endWerdSurahName";
    public static final String IS_ADVANCED = "isAdvanced";
    public static final String IS_LATE = "isLate";
    public static final String WERD_UNIT_ID = "werdUnitId";
    public static final String CURRENT_DATE = "currentDate";
    public static final String IS_WERD_FINISHED = "isWerdFinish";
    public static final String PAUSE_DATE = "PauseDate";
    public static final String IS_ALARM_ENABLED = "isAlarmEnabled";
    public static final String START_PAGE_ID = "startPageId";
    public static final String END_PAGE_ID = "endPageId";
    public static final String CURRENT_PAGE_ID = "currentAyahId";
    public static final String CURRENT_AYA_ID = "currentAyahId";
    public static final String CURRENT_AYA_TEXT = "currentAyahText";
    public static final String CURRENT_AYA_NUMBER = "currentAyahNumber";
    public static final String KHATMA_MODE = "khatma_mode";
    public static final String START_CHAPTER = "startChapter";
    public static final String START_INITIAL_PAGE_NUMBER = "startInitialPageNumber";
    public static final String START_INITIAL_SOURAH_NAME = "startInitialSurahName";
    private String alarmTime;
    private String khatmaType;
    private String startWerdSurahName;
    private String endWerdSurahName;
    private String description;
    private String currentAyaText;
    private String image;
    private String name;
    private String startInitalSurahName;

    private int progress;
    private int rateValue;
    private int alarmCode;
    private int isStoped;
    private int startWerdAyaId;
    private int endWerdAyaId;
    /**
     * isAdvanced, isLate, werdUnitId, isAlarmEnabled and khatmaMode are public, so they can be
     * written directly as well as through setters; getValues() stores whatever they hold.
     */
    public int isAdvanced;
    public int isLate;
    public int werdUnitId;
    /**
     * statAyaNumber, like image, endsInDays and endAyaNumber, has accessors but no entry in
     * getFields() or getValues(), so it is never part of the written row.
     */
    private int statAyaNumber;
    private int startWerdPageNumberDaily;
    private int currentAyaId;
    private int isWerdFinish;
    public int isAlarmEnabled;
    private int endPageNumber;
    private int startPageNumber;
    private int currentPageNumber;
    private int currentAyaNumber;
    public int khatmaMode;
    private int startChapter;
    private int startInitialPageNumber;
    private int id;

    /**
     * The dates are longs and are written into the row as their decimal text.
     */
    private long endDate;
    private long startDate;
    private long endsInDays;
    private long currentDate;
    private long pauseDate;
    private int endAyaNumber;


    /**
     * Only id is compared; because this uses instanceof rather than getClass(), a subclass
     * instance with the same id also counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof KhatmaObject))
            return false;
        KhatmaObject obj = (KhatmaObject) o;
        return (this.id == obj.id);
    }

    /**
     * Returns the id itself, consistent with equals(); with the default id of 0, every object
     * whose id is unset is equal to every other and hashes alike.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public int getAlarmCode() {
        return alarmCode;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public int getCurrentAyaId() {
        return currentAyaId;
    }

    public int getCurrentAyaNumber() {
        return currentAyaNumber;
    }

    public String getCurrentAyaText() {
        return currentAyaText;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public int getCurrentPageNumber() {
        return currentPageNumber;
    }

    public String getDescription() {
        return description;
    }

    public int getEndAyaNumber() {
        return endAyaNumber;
    }

    /**
     * Autoboxes the primitive endDate into a Long, so this never returns null.
     */
    public Long getEndDate() {
        return endDate;
    }

    public int getEndPageNumber() {
        return endPageNumber;
    }

    public int getEndWerdAyaId() {
        return endWerdAyaId;
    }

    public String getEndWerdSurahName() {
        return endWerdSurahName;
    }

    /**
     * Reports one more than the stored value: a stored 0 reads as 1 and a stored 5 reads as 6.
     */
    public long getEndsInDays() {
        return endsInDays + 1;
    }


    /**
     * Index i names the column for getValues()[i]. Both arrays must stay the same length (33) and
     * in the same order, with id first, or values land in the wrong columns.
     */
    public String[] getFields() {
        String[] fields = new String[33];
        int index = 0;

        fields[index++] = KHATMA_ID;
        fields[index++] = KHATMA_NAME;
        fields[index++] = START_DATE;
        fields[index++] = END_DATE;
        fields[index++] = DESCRIPTION;
        fields[index++] = KHATMA_TYPE;
        fields[index++] = PROGRESS;
        fields[index++] = RATEVALUE;
        fields[index++] = ALARM_CODE;
        fields[index++] = ALARM_TIME;
        fields[index++] = IS_STOPPED;
        fields[index++] = START_WERD_AYA_ID;
        fields[index++] = END_WERD_AYA_ID;
        fields[index++] = START_WERD_PAGE_ID_DAILY;
        fields[index++] = CURRENT_AYA_ID;
        fields[index++] = START_WERD_SURAH_NAME;
        fields[index++] = END_WERD_SURAH_NAME;
        fields[index++] = IS_ADVANCED;
        fields[index++] = IS_LATE;
        fields[index++] = WERD_UNIT_ID;
        fields[index++] = CURRENT_DATE;
        fields[index++] = IS_WERD_FINISHED;
        fields[index++] = PAUSE_DATE;
        fields[index++] = IS_ALARM_ENABLED;
        fields[index++] = START_PAGE_ID;
        fields[index++] = END_PAGE_ID;
        fields[index++] = CURRENT_PAGE_ID;
        fields[index++] = CURRENT_AYA_TEXT;
        fields[index++] = CURRENT_AYA_NUMBER;
        fields[index++] = KHATMA_MODE;
        fields[index++] = START_CHAPTER;
        fields[index++] = START_INITIAL_PAGE_NUMBER;
        fields[index++] = START_INITIAL_SOURAH_NAME;
        return fields;

    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Computes a result rather than returning the isAdvanced field. The KhatmaUtil advance rate
     * for currentPageNumber against endPageNumber is returned only when it is positive and
     * currentPageNumber is past endPageNumber; otherwise the result is 0. The non-short-circuit &
     * evaluates both sides.
     */
    public int getIsAdvanced() {
        int advanced = KhatmaUtil.getAdvanceRate(currentPageNumber, endPageNumber);

        return ((advanced > 0) & (currentPageNumber > endPageNumber)) ? advanced : 0;
    }

    public int getIsAlarmEnabled() {
        return isAlarmEnabled;
    }

    /**
     * Has two cases. Before startInitialPageNumber, the result is the page gap: a start of 10 and
     * a current page of 4 give 6. Otherwise the KhatmaUtil late rate from startWerdPageNumberDaily
     * to currentPageNumber is returned, but only if it is positive and currentPageNumber is still
     * below endPageNumber, so reaching or passing the end gives 0. Like getIsAdvanced(), it
     * ignores the stored isLate field.
     */
    public int getIsLate() {
        if (currentPageNumber < startInitialPageNumber) {
            return startInitialPageNumber - currentPageNumber;
        }

        int late = KhatmaUtil.getLateRate(startWerdPageNumberDaily, currentPageNumber);
        return (late > 0 && currentPageNumber < endPageNumber) ? late : 0;
    }

    public int getIsStoped() {
        return isStoped;
    }

    public int getIsWerdFinish() {
        return isWerdFinish;
    }

    public int getKhatmaMode() {
        return khatmaMode;
    }

    public String getKhatmaType() {
        return khatmaType;
    }

    public String getName() {
        return name;
    }

    public long getPauseDate() {
        return pauseDate;
    }

    public int getProgress() {
        return progress;
    }

    public int getRateValue() {
        return rateValue;
    }

    public int getStartChapter() {
        return startChapter;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStartInitalSurahName() {
        return startInitalSurahName;
    }

    public int getStartInitialPageNumber() {
        return startInitialPageNumber;
    }

    // Formats the page number with the Arabic (Egypt) locale and parses it back
    public int getStartPageNumber() {
        // Integer.valueOf accepts any Unicode decimal digits, so a result made only of digits
        // parses back to the same number; text holding a grouping separator or any other non-digit
        // character would throw NumberFormatException.
        NumberFormat formatter = NumberFormat.getInstance(new Locale("ar", "EG"));
        int value = Integer.valueOf(formatter.format(startPageNumber));
        return value;
    }

    public int getStartWerdAyaId() {
        return startWerdAyaId;
    }

    public int getStartWerdPageNumberDaily() {
        return startWerdPageNumberDaily;
    }

    public String getStartWerdSurahName() {
        return startWerdSurahName;
    }


    public int getStatAyaNumber() {
        return statAyaNumber;
    }

    /**
     * Builds the row values in getFields() order. Numbers become decimal text through
     * concatenation, while the string fields (name, description, khatmaType, alarmTime, the surah
     * names and currentAyaText) are copied as they are and can be null. startPageNumber is written
     * raw, not through getStartPageNumber().
     */
    public String[] getValues() {
        String[] values = new String[33];
        int index = 0;
        values[index++] = id + "";
        values[index++] = name;
        values[index++] = startDate + "";
        values[index++] = endDate + "";
        values[index++] = description;
        values[index++] = khatmaType;
        values[index++] = progress + "";
        values[index++] = rateValue + "";
        values[index++] = alarmCode + "";
        values[index++] = alarmTime;
        values[index++] = isStoped + "";
        values[index++] = startWerdAyaId + "";
        values[index++] = endWerdAyaId + "";
        values[index++] = startWerdPageNumberDaily + "";
        values[index++] = currentAyaId + "";
        values[index++] = startWerdSurahName;
        values[index++] = endWerdSurahName;
        // These two entries use the stored public fields, not getIsAdvanced() or getIsLate(), so
        // the computed values are saved only if they were first assigned to these fields.
        values[index++] = isAdvanced + "";
        values[index++] = isLate + "";
        values[index++] = werdUnitId + "";
        values[index++] = currentDate + "";
        values[index++] = isWerdFinish + "";
        values[index++] = pauseDate + "";
        values[index++] = isAlarmEnabled + "";
        values[index++] = startPageNumber + "";
        values[index++] = endPageNumber + "";
        values[index++] = currentPageNumber + "";
        values[index++] = currentAyaText;
        values[index++] = currentAyaNumber + "";
        values[index++] = khatmaMode + "";
        values[index++] = startChapter + "";
        values[index++] = startInitialPageNumber + "";
        values[index++] = startInitalSurahName;
        return values;
    }

    public int getWerdUnitId() {
        return werdUnitId;
    }

    /**
     * True only when currentPageNumber is exactly 604; any other value, including a larger one,
     * gives false.
     */
    public boolean isFinished() {
        return currentPageNumber == 604;
    }

    public void setAlarmCode(int alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setCurrentAyaId(int currentAyaId) {
        this.currentAyaId = currentAyaId;
    }

    public void setCurrentAyaNumber(int currentAyaNumber) {
        this.currentAyaNumber = currentAyaNumber;
    }

    public void setCurrentAyaText(String currentAyaText) {
        this.currentAyaText = currentAyaText;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * The current page is an input to getIsAdvanced(), getIsLate() and isFinished().
     */
    public void setCurrentPageNumber(int currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndAyaNumber(int endAyaNumber) {
        this.endAyaNumber = endAyaNumber;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * The end page bounds both getIsAdvanced() and getIsLate().
     */
    public void setEndPageNumber(int endPageNumber) {
        this.endPageNumber = endPageNumber;
    }

    public void setEndWerdAyaId(int endWerdAyaId) {
        this.endWerdAyaId = endWerdAyaId;
    }

    public void setEndWerdSurahName(String endWerdSurahName) {
        this.endWerdSurahName = endWerdSurahName;
    }

    /**
     * Stores the value as given; since getEndsInDays() adds one on read, passing back what it
     * returned grows the count by one on each round trip.
     */
    public void setEndsInDays(long endsInDays) {
        this.endsInDays = endsInDays;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsAdvanced(int isAdvanced) {
        this.isAdvanced = isAdvanced;
    }

    public void setIsAlarmEnabled(int isAlarmEnabled) {
        this.isAlarmEnabled = isAlarmEnabled;
    }

    public void setIsLate(int isLate) {
        this.isLate = isLate;
    }

    public void setIsStoped(int isStoped) {
        this.isStoped = isStoped;
    }

    public void setIsWerdFinish(int isWerdFinish) {
        this.isWerdFinish = isWerdFinish;
    }

    public void setKhatmaMode(int khatmaMode) {
        this.khatmaMode = khatmaMode;
    }

    public void setKhatmaType(String khatmaType) {
        this.khatmaType = khatmaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPauseDate(long pauseDate) {
        this.pauseDate = pauseDate;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRateValue(int rateValue) {
        this.rateValue = rateValue;
    }

    public void setStartChapter(int startChapter) {
        this.startChapter = startChapter;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStartInitalSurahName(String startInitalSurahName) {
        this.startInitalSurahName = startInitalSurahName;
    }

    /**
     * This value decides which of the two branches getIsLate() takes.
     */
    public void setStartInitialPageNumber(int startInitialPageNumber) {
        this.startInitialPageNumber = startInitialPageNumber;
    }

    /**
     * Stored raw; only the getter applies the locale round trip.
     */
    public void setStartPageNumber(int startPageNumber) {
        this.startPageNumber = startPageNumber;
    }

    public void setStartWerdAyaId(int startWerdAyaId) {
        this.startWerdAyaId = startWerdAyaId;
    }

    /**
     * This is the first value passed to KhatmaUtil.getLateRate() in getIsLate().
     */
    public void setStartWerdPageNumberDaily(int startWerdPageNumberDaily) {
        this.startWerdPageNumberDaily = startWerdPageNumberDaily;
    }

    public void setStartWerdSurahName(String startWerdSurahName) {
        this.startWerdSurahName = startWerdSurahName;
    }

    public void setStatAyaNumber(int statAyaNumber) {
        this.statAyaNumber = statAyaNumber;
    }

    public void setWerdUnitId(int werdUnitId) {
        this.werdUnitId = werdUnitId;
    }
}
