/*
 * Maps numeric result codes to localized messages from string resources, with a string overload
 * that parses the code first.
 */
package predictor.util;

import android.content.Context;

import predictor.calendar.R;

public class UserLoginResultCodeUtils {

    /**
     * The unknown-error text with the code appended is the default, so an unlisted code such as 42
     * yields that text followed by ":42"; each listed code replaces it with its own resource
     * string.
     */
    public static String GetDes(int code, Context context) {
        String result = context.getString(R.string.code_unknown_error) + ":" + code;
        switch (code) {
            // 100 and 200 map to network messages, 1 to success, and 2 to 15 to specific account
            // or input errors.
            case 100:
                result = context.getString(R.string.code_net_error);
                break;
            case 1:

                result = context.getString(R.string.code_success);
                break;
            case 2:
                result = context.getString(R.string.code_user_empty);
                break;
            case 3:
                result = context.getString(R.string.code_pwd_empty);
                break;
            case 4:
                result = context.getString(R.string.code_account_invalid);
                break;
            case 5:
                result = context.getString(R.string.code_register_fail);
                break;
            case 6:
                result = context.getString(R.string.code_birthday_empty);
                break;
            case 7:
                result = context.getString(R.string.code_gender_empty);
                break;
            case 8:
                result = context.getString(R.string.code_not_login);
                break;
            case 9:
                result = context.getString(R.string.operation_fail);
                break;
            case 10:
                result = context.getString(R.string.code_user_have_registered);
                break;
            case 11:
                result = context.getString(R.string.code_user_not_registered);
                break;
            case 12:
                result = context.getString(R.string.code_not_vailid_email);
                break;
            case 13:
                result = context.getString(R.string.code_no_email);
                break;
            case 14:
                result = context.getString(R.string.code_invalid_pwd);
                break;
            case 15:
                result = context.getString(R.string.code_not_image);
                break;
            case 200:
                result = context.getString(R.string.err_net_busy);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * A null or non-numeric string keeps tempCode at -1, so "abc" comes back as the unknown-error
     * text followed by ":-1"; a number with surrounding spaces also fails to parse.
     */
    public static String GetDes(String code, Context context) {
        int tempCode = -1;
        try {
            tempCode = Integer.parseInt(code);
        } catch (Exception ex) {
        }
        return GetDes(tempCode, context);
    }
}
