package com.evdevan.comm.moduleconfig

object TGMConfig {
    /**
     * Every module is open unless isIxneLia8 is set. When it is set, every branch is empty and
     * falls through to false, so every module is closed.
     */
    fun isOpenMarketModule(marketModuleType: MarketModuleType): Boolean {
        if (!BaseConfig.isIxneLia8()){
            return true
        }else{
          when(marketModuleType){
              MarketModuleType.HKJGZZ->{

              }
              MarketModuleType.MyStockGroup->{

              }
              MarketModuleType.Subscribe13f->{

              }
              MarketModuleType.CTBaoGao->{

              }
              MarketModuleType.LSXM->{

              }
              MarketModuleType.YJLY->{

              }
              MarketModuleType.JGH->{

              }
              MarketModuleType.ARKNews->{

              }
              MarketModuleType.ARKSubscribe->{

              }
          }
            return false
        }
    }

}
