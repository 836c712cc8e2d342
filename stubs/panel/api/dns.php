{"e182edbcda8d1c33fc94ff0e0b41488a": [
  {"6545ef1ee287b9e5a8723c37f92844f0": "Server One", "144e67f0d833c90b24f0263957770197": "http://one.panel.invalid:8080"},
  {"6545ef1ee287b9e5a8723c37f92844f0": "Server Two", "144e67f0d833c90b24f0263957770197": "http://two.panel.invalid:8080"}
]}
