// Stand-in for Umeng update (not rebuilt): the answer of an update server, which never comes here.
package com.umeng.update;

public class UpdateResponse {
}
