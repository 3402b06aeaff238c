/*
 * Converts between numeric login codes and prefixed chat-user ids. buildId puts a two-digit
 * business type code and a six-digit zero-padded area code in front of a numeric business id, and
 * normalizeLoginCodeId drops eight leading digits to get the business id back. A 32-character hex
 * code is passed through unchanged by both. The array and list variants call these two methods
 * once per element, and isValidId uses the same prefix test as buildId to tell an unprefixed
 * numeric id from a prefixed one. Area codes come from one fixed table, which is scanned as an
 * array for substrings and checked as a set for exact membership.
 */
package com.elbevio.jazhanghui.im;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * <p>
 * 环信用户id处理工具类，
 * 用于进行登录code和环信id之间的转换
 * </p>
 * <p>
 * 结构：业务类型【2位】 + 区域类型【6位】 + 数字登录code或自生成编号；32位的登录code不做转换
 * <p/>
 * <p/>
 * 业务类型：01老师，02学生，03公众号；
 * 区域类型详见{@link EasemobIdsUtil#areaCodeSet}
 * </p>
 */
public class EasemobIdsUtil {

    /**
     * Each constant carries a two-digit code that becomes the first two characters of a built id;
     * the code must parse as an integer, since buildId formats it with %02d.
     */
    public static enum BusinessType {
        TEACHER("01", "T", "老师业务类型"),
        STUDENT("02", "S", "学生业务类型"),
        PUBLICACCOUNT("03", "P", "公众号业务类型");

        private final String code;
        private final String sign;
        private final String title;

        BusinessType(final String code, final String sign, final String title) {
            this.code = code;
            this.sign = sign;
            this.title = title;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getSign() {
            return sign;
        }

        /**
         * Linear scan comparing by exact string equality, so only "01", "02" or "03" match, while
         * "1" or " 01" do not. Returns null for a null or unknown code, which callers take to mean
         * the string carries no business-type prefix.
         */
        public static BusinessType getBusinessTypeByCode(final String typeCode) {
            BusinessType businessType = null;
            if (typeCode != null) {
                for (final BusinessType bt : BusinessType.values()) {
                    if (bt.getCode().equals(typeCode)) {
                        businessType = bt;
                        break;
                    }
                }
            }
            return businessType;
        }
    }

    /**
     * Used with matches(), so the whole string must be 1 to 32 hex digits and an empty string
     * fails; it is the first gate before anything shorter than 32 is narrowed to the numeric
     * pattern.
     */
    private static final String HEX_ID_REGEX = "[a-fA-F0-9]{1,32}";
    /**
     * At most 20 digits, so a numeric business id has up to 20 digits and a built id up to 28
     * characters (2 + 6 + 20).
     */
    private static final String NUMERIC_ID_REGEX = "[0-9]{1,20}";

    private static final Pattern hexIdPattern = Pattern.compile(HEX_ID_REGEX);
    private static final Pattern numericIdPattern = Pattern.compile(NUMERIC_ID_REGEX);

    /**
     * Codes are three to five characters long. buildId passes an accepted code through
     * Integer.valueOf, which drops leading zeros before padding to six digits, so "010" becomes
     * "000010" and "00852" becomes "000852".
     */
    private static final String[] areaCodes = {"010", "0571", "025", "028", "027",
            "029", "020", "021", "022", "0755", "0371", "0351", "0512", "023", "024", "0532", "0311",
            "0531", "0731", "0580", "0482", "0483", "0478", "0477", "0479", "0474", "0473", "0476", "0475", "0573",
            "0572", "0575", "0574", "0577", "0576", "0579", "0701", "0578", "0998", "0851", "0570", "0999",
            "0852", "0853", "0854", "0994", "0855", "0471", "0995", "0856", "0472", "0996", "0857", "0997",
            "0858", "0470", "0990", "0859", "0991", "0992", "0993", "0469", "0468", "0467", "0711", "0710",
            "0464", "0564", "0717", "0563", "0716", "0562", "0719", "0561", "0718", "0568", "0713", "0712", "0566",
            "0715", "0565", "0714", "0312", "0313", "0314", "0315", "0310", "0316", "0317", "0318", "0319",
            "0452", "0451", "0454", "0453", "0456", "0455", "0458", "0457", "0599", "0459", "0598", "0595", "0594",
            "0597", "0596", "0976", "0873", "0592", "0977", "0874", "0593", "0875", "0979", "0876", "0591", "0870",
            "0871", "0872", "0970", "0971", "0972", "0877", "0973", "0878", "0974", "0879", "0975", "0941", "0335",
            "0943", "0530", "0437", "0438", "0533", "0439", "0534", "0745", "0535", "0746", "0433", "0536",
            "0743", "0434", "0537", "0744", "0435", "0538", "0436", "0539", "0431", "0432", "0951", "0812", "0953",
            "0952", "0813", "0816", "0818", "0817", "00852", "00853", "0955", "0954", "0756", "0523",
            "0757", "0429", "0758", "0759", "0427", "0752", "0527", "0753", "0754", "0421", "0750", "0751",
            "0827", "0826", "0825", "0357", "0356", "0359", "0358", "0353", "0352", "0355", "0354", "0415",
            "0554", "0416", "0555", "0417", "0556", "0418", "0557", "0724", "0419", "0550", "0551", "0552",
            "0553", "0728", "0410", "0411", "0558", "0412", "0559", "0722", "0413", "0414", "0838",
            "0837", "0839", "0834", "0833", "0931", "0836", "0930", "0835", "0349", "0933", "0830", "0932",
            "0935", "0832", "0934", "0831", "0937", "0936", "0939", "0938", "0350", "0631", "0734", "0546", "0632",
            "0735", "0543", "0633", "0736", "0634", "0737", "0738", "0739", "0635", "0730", "0919",
            "0912", "0913", "0911", "0916", "0917", "0914", "0915", "0790", "0791", "0799", "0798", "0797",
            "0796", "0795", "0794", "0793", "0792", "0908", "0909", "0901", "0902", "0903", "0906",
            "0760", "0762", "0519", "0518", "0517", "0763", "0668", "0516", "0766", "0515", "0514", "0768",
            "0513", "0511", "0769", "0510", "0660", "0663", "0662", "00886", "0773", "0772",
            "0771", "0770", "0777", "0776", "0775", "0774", "0779", "0778", "0888", "0391",
            "0393", "0392", "0395", "0394", "0883", "0887", "0692", "0886", "0691", "0398", "0396",
            "0894", "0893", "0892", "0891", "0898", "0897", "0896", "0895", "0370", "0373",
            "0372", "0378", "0379", "0376", "0377", "0374", "0375", "02501"};

    /**
     * Exact-match lookup filled once from areaCodes by the static block below; buildId uses it to
     * validate, while containsAreaCode scans the array itself.
     */
    private static final Set<String> areaCodeSet;

    static {
        areaCodeSet = new HashSet<String>();
        for (String areaCode : areaCodes) {
            areaCodeSet.add(areaCode);
        }
    }

    /***
     * 判断业务ID中是否包含区域编码
     * @param businessId 业务ID
     * @return 包含任一区域编码时返回true
     */
    private static boolean containsAreaCode(String businessId) {
        // Matches when any listed code appears anywhere inside the string, so the segment "000010"
        // matches through "010", and a segment buildId formatted from a listed code always
        // matches; null yields false.
        boolean result = false;
        if (businessId != null) {
            for (String areaCode : areaCodes) {
                if (businessId.contains(areaCode)) {
                    result = true;
                    break;
                }
            }
        }
        return  result;
    }

    /**
     * 判断给定的id是否为尚未转换的数字id：
     * 不是32位，全部为数字，且不带{业务类型2位}{区域码6位}的前缀。
     *
     * @param id 待判断的id
     * @return 满足上述条件时返回true
     */
    public static boolean isValidId(String id) {
        // Starts true and is cleared by the first failing check; the order matters because the
        // substrings below need at least nine characters. "1741" is valid, a 32-character hex code
        // is not, "5c00" is not because it is not all digits, and "010000101741" is not because
        // "01" is a business type and "000010" contains "010".
        boolean result = true;
        if (id == null ||
                !hexIdPattern.matcher(id).matches() ||
                id.length() > 32) {
            result = false;
        } else if (id.length() == 32) {
            result = false;
        } else if (!numericIdPattern.matcher(id).matches()) {
            result = false;
        } else if (id.length() > 8) {
            String businessType = id.substring(0, 2);
            String areaCode = id.substring(2, 8);
            if (BusinessType.getBusinessTypeByCode(businessType) != null &&
                    containsAreaCode(areaCode)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 创建环信id
     *
     * @param businessId   登录code|自生成id
     * @param areaCode     地区码
     * @param businessType 登录对象业务类型（老师，学生或公众号）
     * @return 环信id
     * @throws Exception businessId/areaCode/businessType为空，或areaCode不是全国的地区码都会抛此异常
     */
    public static String buildId(String businessId, String areaCode, BusinessType businessType) throws Exception {
        // Null and empty inputs are rejected before any pattern or set check, each with its own
        // message.
        if (isEmpty(businessId)) {
            throw new Exception("Input parameter [businessId] is null, please check it.");
        }
        if (isEmpty(areaCode)) {
            throw new Exception("Input parameter [areaCode] is null, please check it.");
        }
        if (businessType == null) {
            throw new Exception("Input parameter [businessType] is null, please check it.");
        }

        // A public-account id skips every further check and is returned exactly as passed,
        // whatever its format or area code.
        if (BusinessType.PUBLICACCOUNT != businessType) {
            if (!hexIdPattern.matcher(businessId).matches() ||
                    businessId.length() > 32) {
                throw new Exception("Input parameter [businessId] is not a valid value!");
            }
            // Membership is exact, so "10" or "0010" is rejected even though either would format
            // to the same six digits as "010".
            if (!areaCodeSet.contains(areaCode)) {
                throw new Exception("Input parameter [areaCode] is not in national area codes! Please enter the correct code.");
            }

            // A 32-character hex code is returned unchanged; anything shorter must be all digits,
            // so "1741a" fails here.
            if (businessId.length() != 32) {
                if (!numericIdPattern.matcher(businessId).matches()) {
                    throw new Exception("Input parameter [businessId] is not a valid value!");
                } else {
                    String businessTypeCode = businessType.getCode();
                    // Trace: "1741" with "010" and TEACHER formats to "01" + "000010" + "1741" =
                    // "010000101741". Passing that result back in takes the longer branch, where
                    // "01" resolves and "000010" contains "010", so it is returned unchanged.
                    if (businessId.length() > 8) {
                        String businessTypePatter = businessId.substring(0, 2);
                        String areaCodePatter = businessId.substring(2, 8);
                        // The detected prefix need not match the requested business type or area
                        // code; any known type with any listed code keeps the id as it is,
                        // including a plain numeric id over eight digits whose digits happen to
                        // fit that shape.
                        if (BusinessType.getBusinessTypeByCode(businessTypePatter) != null &&
                                containsAreaCode(areaCodePatter)) {
                            // 已带业务类型和区域码前缀，原样返回
                        } else {
                            // Integer.valueOf parses both codes, so leading zeros are dropped and
                            // %02d and %06d pad them back to fixed widths of two and six.
                            businessId = String.format("%02d%06d%s", Integer.valueOf(businessTypeCode),
                                    Integer.valueOf(areaCode), businessId);
                        }
                    } else {
                        businessId = String.format("%02d%06d%s", Integer.valueOf(businessTypeCode),
                                Integer.valueOf(areaCode), businessId);
                    }
                }
            }
        }

        return businessId;
    }

    /**
     * 批量创建环信id
     *
     * @param businessIds  登录code|自生成id
     * @param areaCode     地区码
     * @param businessType 登录对象业务类型（老师，学生或公众号）
     * @return 环信id数组，businessIds为空时返回null
     * @throws Exception businessIds/areaCode/businessType为空，或areaCode不是全国的地区码都会抛此异常
     */
    public static String[] buildIds(String[] businessIds, String areaCode, BusinessType businessType) throws Exception {
        // Null or empty input gives null rather than an empty array; the first element buildId
        // rejects throws, and the elements already built are discarded.
        String[] ids = null;
        if (businessIds == null || businessIds.length == 0) {
            ids = null;
        } else {
            ids = new String[businessIds.length];
            for (int i = 0; i < ids.length; i++) {
                // Every element is built with the same area code and business type.
                ids[i] = buildId(businessIds[i], areaCode, businessType);
            }
        }
        return ids;
    }

    /**
     * 批量创建环信id
     *
     * @param businessIds  登录code|自生成id
     * @param areaCode     地区码
     * @param businessType 登录对象业务类型（老师，学生或公众号）
     * @return 环信id列表，businessIds为null时返回null
     * @throws Exception businessIds/areaCode/businessType为空，或areaCode不是全国的地区码都会抛此异常
     */
    public static List<String> buildIdList(List<String> businessIds, String areaCode, BusinessType businessType) throws Exception {
        List<String> ids = null;
        // Only a null list maps to null; an empty list reaches buildIds, gets null back and
        // becomes an empty list.
        if (businessIds != null) {
            String[] businessIdArray = businessIds.toArray(new String[]{});
            String[] idArray = buildIds(businessIdArray, areaCode, businessType);
            // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add
            // or remove elements.
            ids = Arrays.asList(idArray != null ? idArray : new String[]{});
        }
        return ids;
    }

    /**
     * 兼容登录的各种code并返回登录者的登录code或自生成的Id
     *
     * @param easemobLoginCodeId 登录code或自生成的Id
     * @return 去掉业务类型和区域码前缀后的登录code或自生成的Id
     * @throws Exception 当参数easemobLoginCodeId为空，或easemobLoginCodeId不符合要求均抛此异常
     */
    public static String normalizeLoginCodeId(String easemobLoginCodeId) throws Exception {
        // There is no business type here and so no public-account bypass; every input must pass
        // the hex check and, if shorter than 32, the numeric one.
        if (isEmpty(easemobLoginCodeId)) {
            throw new Exception("Input parameter [easemobLoginCodeId] is null, please check it.");
        }

        if (!hexIdPattern.matcher(easemobLoginCodeId).matches() ||
                easemobLoginCodeId.length() > 32) {
            throw new Exception("Input parameter [easemobLoginCodeId] is not a valid value!");
        }
        // A 32-character hex code passes through; shorter codes must be all digits, so
        // "5c00be9a18d" throws.
        if (easemobLoginCodeId.length() != 32) {
            if (!numericIdPattern.matcher(easemobLoginCodeId).matches()) {
                throw new Exception("Input parameter [easemobLoginCodeId] is not a valid value!");
            } else {
                // Only lengths 9 to 19 are stripped, and the first eight characters are dropped
                // without checking that they form a known type or area code. "010000101741"
                // becomes "1741", and "1741" is returned as is. A 20-digit input is returned whole
                // and longer ones fail the numeric pattern, so an id built from a business id of
                // 12 or more digits is not restored.
                if (easemobLoginCodeId.length() > 8 &&
                        easemobLoginCodeId.length() < 20) {
                    easemobLoginCodeId = easemobLoginCodeId.substring(8);
                }
            }
        }

        return easemobLoginCodeId;
    }

    /**
     * 兼容登录的各种code并返回登录者的登录code或自生成的Id
     *
     * @param easemobLoginCodeIds 登录code或自生成的Id
     * @return 转换后的数组，参数为空时返回null
     * @throws Exception 当参数easemobLoginCodeId为空，或easemobLoginCodeId不符合要求均抛此异常
     */
    public static String[] normalizeLoginCodeIds(String[] easemobLoginCodeIds) throws Exception {
        String[] normalizeLoginCodeIds = null;
        // Same contract as buildIds: null or empty gives null, and the first invalid element
        // throws.
        if (easemobLoginCodeIds == null || easemobLoginCodeIds.length == 0) {
            normalizeLoginCodeIds = null;
        } else {
            normalizeLoginCodeIds = new String[easemobLoginCodeIds.length];
            for (int i = 0; i < normalizeLoginCodeIds.length; i++) {
                normalizeLoginCodeIds[i] = normalizeLoginCodeId(easemobLoginCodeIds[i]);
            }
        }
        return normalizeLoginCodeIds;
    }

    /**
     * 兼容登录的各种code并返回登录者的登录code或自生成的Id
     *
     * @param easemobLoginCodeIds 登录code或自生成的Id
     * @return 转换后的列表，参数为null时返回null
     * @throws Exception 当参数easemobLoginCodeId为空，或easemobLoginCodeId不符合要求均抛此异常
     */
    public static List<String> normalizeLoginCodeIdList(List<String> easemobLoginCodeIds) throws Exception {
        List<String> normalizedIds = null;
        if (easemobLoginCodeIds != null) {

            String[] normalizedIdArray = normalizeLoginCodeIds(easemobLoginCodeIds.toArray(new String[]{}));
            // An empty list comes back as an empty fixed-size list, and a null list as null.
            normalizedIds = Arrays.asList(normalizedIdArray != null ? normalizedIdArray : new String[]{});
        }
        return normalizedIds;
    }

    /**
     * Only null and zero length count as empty; a string of spaces is left to the later checks.
     */
    private static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }

    /**
     * Each demonstration call sits in its own try block, so a thrown exception is printed and the
     * next case still runs.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("转换测试方法！");
        try {
            // A random UUID without dashes is 32 hex characters and is printed unchanged.
            String id = buildId(UUID.randomUUID().toString().replaceAll("-", ""), "010", BusinessType.TEACHER);
            System.out.println(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String id = buildId("1741", "010", BusinessType.TEACHER);
            System.out.println(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Throws because "1741a" is not all digits.
            String id = buildId("1741a", "010", BusinessType.TEACHER);
            System.out.println(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Twelve digits fall in the stripped range, so the eight-digit prefix is dropped and
            // "1741" is printed.
            String login = normalizeLoginCodeId("010000101741");
            System.out.println(login);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String login = normalizeLoginCodeId("010000101741a");
            System.out.println(login);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String login = normalizeLoginCodeId("5c00be9a18d24ff286d134a9132b2a41");
            System.out.println(login);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String login = normalizeLoginCodeId("5c00be9a18d");
            System.out.println(login);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String login = normalizeLoginCodeId("1741");
            System.out.println(login);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // 34 characters fail the 1-to-32 hex pattern and throw.
            String login = normalizeLoginCodeId("5c00be9a18d24ff286d134a9132b2a4100");
            System.out.println(login);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Already carries the "01" + "000010" prefix, so the buildId call below returns it
        // unchanged.
        String loginId = "010000101741";
        String businessTypePatter = loginId.substring(0, 2);
        String areaCodePatter = loginId.substring(2, 8);
        System.out.println(businessTypePatter);
        System.out.println(areaCodePatter);
        try {
            String id = buildId(loginId, "010", BusinessType.TEACHER);
            System.out.println(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
