// Stand-in for the NetEase IM (NIM) SDK enum com.netease.nimlib.sdk.msg.model.QueryDirectionEnum: which side of the
// anchor message a history query reads.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
  QUERY_OLD,
  QUERY_NEW
}
