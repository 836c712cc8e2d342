<html><body style="background:transparent;color:#ffffff"><h1>Advertisement</h1></body></html>
