#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-test-resources). Makes what the stand-ins need,
# under TARGETDIR/stand-in, reusing files already there (nothing here is committed):
#  1. keys.properties: fresh random AES key (32 ASCII chars), IV (16), two Google key halves,
#     and the server key store password
#  2. native/libkeys.so: stubs/keys/keys.c built with gcc and the JDK's JNI headers, the values
#     of keys.properties compiled in
#  3. server.p12 (self-signed certificate for every stand-in host name) and truststore.p12
#     (password "changeit") holding that certificate
#  4. hosts: every stand-in host name mapped to 127.0.0.1, or to the loopback address in
#     STANDIN_ADDRESS (for -Djdk.net.hosts.file; the server listens on that address)
# usage: stand-ins.sh ROOTDIR TARGETDIR
set -euo pipefail
base=$1; target=$2
dir=$target/stand-in
HOSTS="mobile.travel-api.example cms.travel-api.example api.travel-api.example gql.travel-api.example maps.googleapis.com"
mkdir -p "$dir/native"

rnd() { LC_ALL=C tr -dc 'A-Za-z0-9' </dev/urandom | head -c "$1" || true; }

# 1. values
props=$dir/keys.properties
if [ ! -f "$props" ]; then
  {
    echo "key=$(rnd 32)"
    echo "iv=$(rnd 16)"
    echo "googleKey1=AIza$(rnd 16)"
    echo "googleKey2=$(rnd 19)"
    echo "storePassword=$(rnd 20)"
  } > "$props.tmp"
  mv "$props.tmp" "$props"
  rm -f "$dir/native/libkeys.so" "$dir/server.p12" "$dir/truststore.p12"
fi
val() { sed -n "s/^$1=//p" "$props"; }

# 2. native library
so=$dir/native/libkeys.so
if [ ! -f "$so" ] || [ "$base/stubs/keys/keys.c" -nt "$so" ]; then
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -O2 -I "$jdk/include" -I "$jdk/include/linux" \
    -DKEYS_KEY="$(val key)" -DKEYS_IV="$(val iv)" \
    -DKEYS_GOOGLE_KEY1="$(val googleKey1)" -DKEYS_GOOGLE_KEY2="$(val googleKey2)" \
    -o "$so" "$base/stubs/keys/keys.c"
fi

# 3. certificate and trust store
if [ ! -f "$dir/server.p12" ] || [ ! -f "$dir/truststore.p12" ]; then
  rm -f "$dir/server.p12" "$dir/truststore.p12" "$dir/server.crt"
  san=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done); san=${san%,}
  pw=$(val storePassword)
  keytool -genkeypair -noprompt -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=travel-api.example" -ext "SAN=$san" -storetype PKCS12 \
    -keystore "$dir/server.p12" -storepass "$pw" -keypass "$pw" >/dev/null 2>&1
  keytool -exportcert -rfc -alias stand-in -keystore "$dir/server.p12" -storepass "$pw" \
    -file "$dir/server.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias stand-in -file "$dir/server.crt" -storetype PKCS12 \
    -keystore "$dir/truststore.p12" -storepass changeit >/dev/null 2>&1
fi

# 4. hosts file
echo "${STANDIN_ADDRESS:-127.0.0.1} $HOSTS" > "$dir/hosts"
