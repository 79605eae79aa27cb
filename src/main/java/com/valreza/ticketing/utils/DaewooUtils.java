/*
 * Supplies fixed pick lists for profile fields and turns names into title case.
 * getUserDataTypeList maps a numeric field type to a fresh list copied from one of four private
 * arrays. getCapitalizeWords forwards to capitalizeFirstLetterOfEachWord, so both names give
 * identical output. The arrays are only read, never changed.
 */
package com.valreza.ticketing.utils;

import java.util.ArrayList;
import java.util.Arrays;

public class DaewooUtils {

    // profile choices, the same as on the sign-up screen
    private static final String[] EDUCATION = {
            "Matric/A Level", "Intermediate/O Level", "Bachelor", "Master", "MS/M.Phil", "Phd(Doctorate)"
    };
    /**
     * Entries are returned in exactly this order, so a chooser built from the list shows them as
     * written.
     */
    private static final String[] PROFESSION = {
            "Accountant", "Actor", "Architect", "Artist", "Attorney", "Banker", "Bookkeeper", "Builder",
            "Carpenter", "Cashier", "Chef", "Dental hygienist", "Dentist", "Designer", "Developer",
            "Dietician", "Doctor", "Economist", "Editor", "Electrician", "Engineer", "Executive Assistant",
            "Housewife", "Government Employee", "Student"
    };
    private static final String[] CITY = {
            "Karachi", "Lahore", "Faisalabad", "Rawalpindi", "Gujranwala", "Peshawar", "Multan",
            "Saidu Sharif", "Hyderabad City", "Islamabad", "Quetta", "Bahawalpur", "Sargodha",
            "Sialkot City", "Sukkur", "Larkana", "Chiniot", "Shekhupura", "Jhang City", "Dera Ghazi Khan",
            "Gujrat", "Rahimyar Khan", "Kasur", "Mardan", "Mingaora", "Nawabshah", "Sahiwal",
            "Mirpur Khas", "Okara", "Burewala", "Jacobabad", "Saddiqabad", "Kohat", "Muridke",
            "Muzaffargarh", "Khanpur", "Gojra", "Mandi Bahauddin", "Abbottabad", "Turbat", "Dadu",
            "Bahawalnagar", "Khuzdar", "Pakpattan", "Tando Allahyar", "Ahmadpur East", "Vihari",
            "Jaranwala", "New Mirpur", "Kamalia", "Kot Addu", "Nowshera", "Swabi", "Khushab",
            "Dera Ismail Khan", "Chaman", "Charsadda", "Kandhkot", "Chishtian", "Hasilpur", "Attock Khurd",
            "Muzaffarabad", "Mianwali", "Jalalpur Jattan", "Bhakkar", "Zhob", "Dipalpur", "Kharian",
            "Mian Channun", "Bhalwal", "Jamshoro", "Pattoki", "Harunabad", "Kahror Pakka",
            "Toba Tek Singh", "Samundri", "Shakargarh", "Sambrial", "Shujaabad", "Hujra Shah Muqim",
            "Kabirwala", "Mansehra", "Lala Musa", "Chunian", "Nankana Sahib", "Bannu", "Pasrur",
            "Timargara", "Parachinar", "Chenab Nagar", "Gwadar", "Abdul Hakim", "Hassan Abdal", "Hangu",
            "Risalpur Cantonment", "Karak", "Kundian", "Umarkot", "Chitral", "Dainyor", "Kulachi", "Kalat",
            "Kotli", "Gilgit", "Narowal", "Khairpur Mir’s", "Khanewal", "Jhelum", "Haripur", "Shikarpur",
            "Rawala Kot", "Hafizabad", "Lodhran", "Malakand", "Attock City", "Batgram", "Matiari",
            "Ghotki", "Naushahro Firoz", "Alpurai", "Bagh", "Daggar", "Leiah", "Tando Muhammad Khan",
            "Chakwal", "Badin", "Lakki", "Rajanpur", "Dera Allahyar", "Shahdad Kot", "Pishin", "Sanghar",
            "Upper Dir", "Thatta", "Dera Murad Jamali", "Kohlu", "Mastung", "Dasu", "Athmuqam", "Loralai",
            "Barkhan", "Ziarat", "Gandava", "Sibi", "Dera Bugti", "Eidgah", "Uthal", "Khuzdar", "Chilas",
            "Panjgur", "Gakuch", "Qila Saifullah", "Kharan", "Aliabad", "Awaran", "Dalbandin"
    };
    private static final String[] INTEREST = {
            "Basketball", "Volleyball", "Skiing", "Tennis", "Cycling", "Swimming", "Baseball",
            "Mountain climbing", "Chess", "Music", "Reading", "Writing", "Sketching", "Photography",
            "Design", "Blog writing", "Painting", "Boardgames", "Dancing", "Camping", "Gardening",
            "Baking", "Journaling", "Calligraphy", "Cooking"
    };

    /** The choices for a profile field: 0 education, 1 profession, 2 residence city, 3 interest. */
    public static ArrayList<String> getUserDataTypeList(int dataType) {
        // The type codes are fixed: 0 gives the six education levels, 1 the professions, 2 the
        // cities and 3 the interests.
        switch (dataType) {
            case 0:
                // Each call wraps the array in a new ArrayList, so a caller may add, remove or
                // sort its list without touching the shared array or another caller's copy.
                return new ArrayList<>(Arrays.asList(EDUCATION));
            case 1:
                return new ArrayList<>(Arrays.asList(PROFESSION));
            case 2:
                return new ArrayList<>(Arrays.asList(CITY));
            case 3:
                return new ArrayList<>(Arrays.asList(INTEREST));
            default:
                // Any other code, negative ones included, yields an empty list rather than null or
                // an exception.
                return new ArrayList<>();
        }
    }

    /** "muhammad ALI" -> "Muhammad Ali". */
    public static String capitalizeFirstLetterOfEachWord(String text) {
        // Null yields an empty string, so callers can pass a missing name straight through.
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean startOfWord = true;
        // The whole text is lowered first, which is what turns "ALI" into "Ali"; only the first
        // letter of each word is then raised.
        for (char c : text.toLowerCase().toCharArray()) {
            sb.append(startOfWord ? Character.toUpperCase(c) : c);
            // A word starts after any whitespace character, so runs of spaces or tabs still
            // capitalize the next letter: "  ali  khan" gives "  Ali  Khan". Hyphens and
            // apostrophes do not start a word, so "abdul-hakim" gives "Abdul-hakim".
            startOfWord = Character.isWhitespace(c);
        }
        return sb.toString();
    }

    /**
     * Alias with identical output; either name may be called.
     */
    public static String getCapitalizeWords(String text) {
        return capitalizeFirstLetterOfEachWord(text);
    }
}
