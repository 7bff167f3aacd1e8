package api;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.base.ItemMap;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Observable;

public interface ApiService {

    @Streaming
    @GET
    Observable<ResponseBody> getBody(@Url String url);

    @GET("XCategory/category/academicRankList")
    Observable<BaseResponse<List<ItemInformation>>> getAcademicRanks();

    @GET("XCategory/category/addressList")
    Observable<BaseResponse<List<ItemMap>>> getAddresses();
}
