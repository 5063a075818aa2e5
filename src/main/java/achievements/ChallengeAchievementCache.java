/*
 * Keeps achievements for challenges in memory and writes the whole list to a file in the app's
 * files directory. The constructor registers the cache with a CacheManager, and clearCache empties
 * both lists and deletes the file. addChallenge builds one achievement per level of the challenge
 * type's table, appends them and saves. saveToFile encodes the list as JSON with Moshi and writes
 * that string through an ObjectOutputStream, while updateProgress marks achievements earned in
 * whatever list it is given.
 */
package achievements;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import app.cache.CacheListener;
import app.cache.CacheManager;
import util.TimeZoneUtils;
import app.challenges3.ChallengeDay;
import app.challenges3.DateHelper;
import app.challenges.json.DefaultTimeJsonAdapter;
import com.squareup.moshi.Moshi;

import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.achievements.AchievementLevelData;
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class ChallengeAchievementCache implements CacheListener {

    public final Context context;
    /**
     * Achievements of every added challenge, in the order they were added.
     */
    public ArrayList<ChallengeAchievement> achievements;
    /**
     * Ids of the challenges added through addChallenge; they are cleared together with
     * achievements.
     */
    public final ArrayList<String> challengeIds;

    /**
     * Finishes without suspending by returning Unit.INSTANCE.
     */
    @Override
    public Object clearCache(kotlin.coroutines.Continuation continuation) {
        achievements.clear();
        challengeIds.clear();

        // This name must match the one in saveToFile so that the file removed is the one that was
        // saved.
        File file = new File(context.getFilesDir(), "ChallengeAchievement1.5.json");
        if (file.exists()) {
            file.delete();
        }

        return Unit.INSTANCE;
    }

    // Adds and saves the achievements of a challenge unless some are already cached for it
    public void addChallenge(ChallengeSummary challengeSummary) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeSummary, "challengeSummary");

        final String challengeId = challengeSummary.getId();
        // The check scans achievements, not challengeIds, so a challenge counts as cached once any
        // achievement carries its id.
        if (achievements.stream().noneMatch(achievement -> kotlin.jvm.internal.Intrinsics.areEqual(achievement.getChallengeId(), challengeId))) {
            ArrayList list = buildAchievements(challengeSummary);
            achievements.addAll(list);
            challengeIds.add(challengeId);
            saveToFile();
        }
    }

    /**
     * Returns a new list of the matching achievements in stored order, empty when none match. The
     * entries are the cached objects themselves, so changing them changes the cache.
     */
    public ArrayList<ChallengeAchievement> getAchievementsFor(String challengeId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeId, "challengeId");

        Iterable allAchievements = achievements;
        Collection result = new ArrayList();

        for (Object element : allAchievements) {
            ChallengeAchievement achievement = (ChallengeAchievement) element;
            if (kotlin.jvm.internal.Intrinsics.areEqual(achievement.getChallengeId(), challengeId)) {
                result.add(element);
            }
        }

        return (ArrayList) result;
    }

    /**
     * Builds one unsaved achievement per level of the challenge type's table, in level order. Each
     * starts at actual value 0 and carries the current time; team challenges use the level's team
     * requirement, and all others use the individual one.
     */
    public static ArrayList buildAchievements(ChallengeSummary challengeSummary) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeSummary, "challengeSummary");

        ChallengeType challengeType = challengeSummary.getType();
        AchievementLevels levels =
                AchievementLevelRegistry.levelsFor(challengeType);
        int startDate2 = challengeSummary.getStartDate();

        Date startDate = DateHelper.dateFromDayNumber(startDate2);
        int endDate2 = challengeSummary.getEndDate();

        Date endDate = DateHelper.dateFromDayNumber(endDate2);

        Iterable achievementLevels = levels.getLevels();
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(achievementLevels, 10));

        for (Object item : achievementLevels) {
            AchievementLevelData achievementLevelData = (AchievementLevelData) item;
            AchievementLevelData level = achievementLevelData;
            int totalDailyPointsRequired = challengeSummary.isTeamBased() ? level.getTeamDailyPointsRequired() :
                    level.getIndividualDailyPointsRequired();
            // Day numbers count both ends: start 100 and end 106 give 7 days, so a daily
            // requirement of 20 gives a goal of 140.
            int goal = totalDailyPointsRequired * (endDate2 - startDate2 + 1);
            // A level requiring zero or fewer daily points starts earned.
            boolean isEarned = challengeSummary.isTeamBased() ? level.getTeamDailyPointsRequired() <= 0 : level.getIndividualDailyPointsRequired() <= 0;
            String id = level.getId();
            Date date = new Date();
            boolean isTeamBased = challengeSummary.isTeamBased();
            String challengeId = challengeSummary.getId();
            String name = challengeSummary.getName();
            ChallengeAchievement achievement = new ChallengeAchievement(challengeId, id, name, startDate, endDate, goal, 0, isEarned, false, date, isTeamBased);
            list.add(achievement);
        }

        return (ArrayList) list;
    }

    /**
     * Opening the file is the only step in the first try; if it fails, the error is logged and
     * nothing is written.
     */
    public void saveToFile() {
        ArrayList<ChallengeAchievement> toSave;
        FileOutputStream pw;

        try {
            toSave = achievements;
            pw = new FileOutputStream(new File(context.getFilesDir(), "ChallengeAchievement1.5.json"));
        } catch (IOException e) {
            timber.log.Timber.Forest.e(e);
            return;
        }

        try {
            Throwable fileError = null;
            try {
                ObjectOutputStream objectStream = new ObjectOutputStream(pw);
                Throwable objectError = null;

                try {
                    JsonAdapter serializer = createSerializer();
                    okio.Buffer buffer = new okio.Buffer();

                    // An IOException while writing to the in-memory buffer becomes an
                    // AssertionError. The IOException handler below does not catch it, so it
                    // leaves this method.
                    try {
                        serializer.toJson(JsonWriter.of(buffer), toSave);
                    } catch (IOException e) {
                        throw new AssertionError(e);
                    }

                    // writeObject stores the JSON string in Java serialization format, so the file
                    // is not plain JSON and must be read back with ObjectInputStream.
                    objectStream.writeObject(buffer.readUtf8());
                } catch (Throwable e) {
                    objectError = e;
                    throw e;
                } finally {
                    // closeFinally closes the stream and attaches any close failure to a pending
                    // throwable as suppressed. The object stream closes before the file stream.
                    CloseableKt.closeFinally(objectStream, objectError);
                }
            } catch (Throwable e) {
                fileError = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(pw, fileError);
            }
        } catch (IOException e) {
            timber.log.Timber.Forest.e(e);
        }
    }

    /**
     * Builds a new Moshi adapter for a List of ChallengeAchievement on each call, with Date values
     * handled by DefaultTimeJsonAdapter.
     */
    public static JsonAdapter createSerializer() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(Date.class, new DefaultTimeJsonAdapter(10));
        return builder.build().adapter(Types.newParameterizedType(List.class, ChallengeAchievement.class), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null);
    }

    /**
     * Registers itself with cacheManager and starts with both lists empty; nothing is read from
     * the saved file here.
     */
    public ChallengeAchievementCache(CacheManager cacheManager, Context context) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        this.context = context;

        cacheManager.addListener((CacheListener) this);
        achievements = new ArrayList();
        challengeIds = new ArrayList();
    }

    // An achievement is earned once its challenge has ended and the value reaches its goal
    public static void updateProgress(int actualValue, ArrayList achievements) {
        Iterator iterator = achievements.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ChallengeAchievement achievement = (ChallengeAchievement) element;
            // Compares day numbers: the challenge's end day against today's. Today comes from
            // ChallengeDay, using the current time and the value from TimeZoneUtils, and is
            // recomputed for each achievement.
            int challengeDayNumber = DateHelper.dayNumberFromDate(achievement.getEndDate());
            int dayNumber = TimeZoneUtils.timeZoneOffset(Calendar.getInstance().getTimeZone(), 3600000);

            // The end day itself never qualifies: with goal 140, value 150 and end day 106, the
            // achievement is earned on day 107 but not on day 106.
            boolean isEarned = challengeDayNumber < new ChallengeDay(new Date(), dayNumber).dayNumber && actualValue >= achievement.getGoalValue();
            Date dateEarned = achievement.getEndDate();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateEarned, "dateEarned");
            // Every achievement gets the same actual value, and its end date as the award date
            // whether earned or not; nothing is saved to file here.
            achievement.setEarned(isEarned);
            achievement.setActualValue(actualValue);
            achievement.setAwardedDate(dateEarned);
        }
    }

}
