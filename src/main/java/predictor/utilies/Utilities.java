package predictor.utilies;

/**
 * The app's database file helpers (GetDBFullName, CopyDB, openDatabase, close, GetVersionCode).
 */
public class Utilities extends predictor.util.Utilities {
}
